/*
 * Shows the drawable ids from DataUtils.getFrameList as tiles and marks the tile at checkPosition,
 * which starts at 1.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import tai.mengzhu.circle.util.DataUtils;

public class FrameAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public FrameAdapter() {
        super(R.layout.item_frame, DataUtils.getFrameList());
        checkPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item1, item);
        int selectedIndex = getItemPosition(item);
        // Row 0 never gets the marker, even when checkPosition is 0.
        holder.setVisible(R.id.iv_item2, selectedIndex != 0 && selectedIndex == checkPosition);
    }
}
