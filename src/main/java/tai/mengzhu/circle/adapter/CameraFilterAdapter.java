/*
 * Lists every element of array a in com.zero.magicshow.a.b.a except the first, each row showing
 * the image from b.c and the label from b.b. A marker is shown on the row at checkPosition.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import java.util.Arrays;

public class CameraFilterAdapter extends BaseCheckPositionAdapter<com.zero.magicshow.b.b.c.b, BaseViewHolder> {

    public CameraFilterAdapter() {
        // Defaults checkPosition to -1, which matches no row, so no marker shows.
        this(-1);
    }

    public CameraFilterAdapter(int checkPosition) {
        super(R.layout.item_camera_filter,
                Arrays.asList(com.zero.magicshow.a.b.a.a).subList(1, com.zero.magicshow.a.b.a.a.length));
        this.checkPosition = checkPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, com.zero.magicshow.b.b.c.b item) {
        holder.setImageResource(R.id.iv_item1, com.zero.magicshow.a.b.b.c(item));
        holder.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(item));
        holder.setVisible(R.id.iv_item2, checkPosition == getItemPosition(item));
    }
}
