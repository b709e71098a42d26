/*
 * Shows the PictureEditModel.loadData list as image buttons; each shows getSelRes when it is at
 * checkPosition and getNorRes otherwise, and since checkPosition starts at -1, every button starts
 * with its normal image.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.mengzhu.circle.entity.PictureEditModel;

public class PictureEditAdapter extends BaseCheckPositionAdapter<PictureEditModel, BaseViewHolder> {

    public PictureEditAdapter() {
        super(R.layout.item_picture_edit, PictureEditModel.loadData());
        checkPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureEditModel item) {
        QMUIAlphaImageButton qib = holder.getView(R.id.qib_item);
        qib.setImageResource(getItemPosition(item) == checkPosition ? item.getSelRes() : item.getNorRes());
    }
}
