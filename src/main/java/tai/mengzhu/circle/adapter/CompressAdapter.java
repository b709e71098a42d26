/*
 * Binds each pickmedialib b item to an item_compress row: an image that Glide loads from e(), d()
 * as the first text, and a second text joining f(), i() and b() with a full-width comma and an
 * asterisk.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

public class CompressAdapter extends BaseQuickAdapter<com.quexin.pickmedialib.b.b, BaseViewHolder> {

    public CompressAdapter() {
        super(R.layout.item_compress);
    }

    @Override
    protected void convert(BaseViewHolder holder, com.quexin.pickmedialib.b.b localMedia) {
        ImageView iv = holder.getView(R.id.iv_item1);
        Glide.with(getContext()).load(localMedia.e()).into(iv);
        holder.setText(R.id.tv_item1, localMedia.d());
        holder.setText(R.id.tv_item2, localMedia.f() + "，" + localMedia.i() + "*" + localMedia.b());
    }
}
