/*
 * Binds picked media items to transfer rows. Each row loads a thumbnail from the item's path with
 * Glide, sizes the progress bar to the item's size and shows the name. The duration label appears
 * only for items of type 2.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.quexin.pickmedialib.model.MediaModel;

public class TransmissionMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public TransmissionMediaAdapter() {
        super(R.layout.item_transmission_media);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        QMUIRadiusImageView2 qiv2 = (QMUIRadiusImageView2) helper.getView(R.id.qiv2_item);
        Glide.with(getContext()).load(item.getPath()).into(qiv2);
        ProgressBar pb = (ProgressBar) helper.getView(R.id.pb_item);
        // The bar's maximum is the item size narrowed to int, so sizes above 2,147,483,647 do not
        // keep their value. No progress value is set here.
        pb.setMax((int) item.getSize());
        TextView tv1 = (TextView) helper.getView(R.id.tv_item1);
        TextView tv2 = (TextView) helper.getView(R.id.tv_item2);
        TextView tv3 = (TextView) helper.getView(R.id.tv_item3);
        tv3.setText(item.getName());
        TextView tv4 = (TextView) helper.getView(R.id.tv_item4);
        // Type 2 rows show the duration text, and every other type hides the view with GONE. The
        // else branch is needed because a recycled row keeps the visibility of the item it showed
        // last.
        if (item.getType()==2) {
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(item.getDuration());
        } else {
            tv4.setVisibility(View.GONE);
        }
    }
}
