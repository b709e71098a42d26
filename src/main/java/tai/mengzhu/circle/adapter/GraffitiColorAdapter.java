/*
 * Shows each color int from DataUtils.getColorList as a tinted swatch; riv_item1 is visible only
 * on the row at checkPosition, which starts at 1.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import tai.mengzhu.circle.util.DataUtils;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, DataUtils.getColorList());
        checkPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // getItemPosition returns the first equal Integer's index, so a color listed twice can
        // show as checked only on its first row.
        holder.setVisible(R.id.riv_item1, getItemPosition(item) == checkPosition);
        QMUIRadiusImageView iv = holder.getView(R.id.riv_item2);
        iv.setColorFilter(item.intValue());
    }
}
