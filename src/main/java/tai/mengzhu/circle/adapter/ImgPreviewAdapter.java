/*
 * Turns each image path or URL string into an item_img_preview page, and Glide loads the image
 * into that page's view.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImgPreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImgPreviewAdapter() {
        super(R.layout.item_img_preview);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // These checks throw at once for a null holder or item, instead of letting the failure
        // happen later inside Glide.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Glide is bound through getContext(), and the image loads into the holder's photo_view.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.photo_view));
    }
}
