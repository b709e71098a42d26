/*
 * Binds PhoneModel items to rows: Glide loads a centre-cropped image that shows ic_launcher until
 * it is ready, and the title is set. The description is set only when displayMode is 1.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import tai.mengzhu.circle.entity.PhoneModel;

public class PhoneAdapter1 extends BaseQuickAdapter<PhoneModel, BaseViewHolder> {
    private int displayMode;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PhoneModel item) {
        Glide.with(getContext()).load(item.getImg()).centerCrop().placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(androidx.media.R.id.title, item.getTitle());
        // For any other displayMode, this method does not touch the content view.
        if (displayMode ==1) {
            holder.setText(androidx.camera.view.R.id.content, item.getDes());
        }

    }

    protected PhoneAdapter1() {
        // Protected, so only subclasses or classes in this package can create the adapter; it
        // passes 0 as the layout id.
        super(0);
    }
}
