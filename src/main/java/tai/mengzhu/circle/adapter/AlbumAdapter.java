/*
 * Binds each LocalVideoInfo to an item_ablum row: the name as the title, a time or duration text,
 * a size text from a.b, and a cover image that Glide loads from the item's URL.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tai.mengzhu.circle.entity.LocalVideoInfo;

public class AlbumAdapter extends BaseQuickAdapter<LocalVideoInfo, BaseViewHolder> {

    public AlbumAdapter(List<LocalVideoInfo> data) {
        super(R.layout.item_ablum, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalVideoInfo item) {
        holder.setText(androidx.media.R.id.title, item.getName());
        String durationStr;
        // When getShowCreateTime is true, getDuration is read as epoch milliseconds and printed as
        // a date and time in the device's default zone, so 0 shows as 1970-01-01 00:00:00 in UTC;
        // otherwise the value goes through a.m.
        if (item.getShowCreateTime()) {
            durationStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getDuration()));
        } else {
            durationStr = com.quexin.pickmedialib.a.m(item.getDuration());
        }
        holder.setText(R.id.duration, durationStr);
        String sizeStr = com.quexin.pickmedialib.a.b(item.getSize());
        holder.setText(R.id.size, sizeStr);
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.cover));
    }
}
