/*
 * Shows every element of array a, the first included, as a tile with an image and a label. The
 * tile at checkPosition gets the ic_filter_item_bg1 background and every other tile gets
 * ic_filter_item_bg.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import java.util.Arrays;

public class FilterAdapter extends BaseCheckPositionAdapter<com.zero.magicshow.b.b.c.b, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_filter, Arrays.asList(com.zero.magicshow.a.b.a.a));
        // Starts with row 0 checked; unlike CameraFilterAdapter, this list keeps the array's first
        // element, so row 0 here is that element.
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, com.zero.magicshow.b.b.c.b item) {
        holder.setImageResource(R.id.iv_item, com.zero.magicshow.a.b.b.c(item));
        holder.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(item));
        holder.setBackgroundResource(R.id.fl_item, getItemPosition(item) == checkPosition
                ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }
}
