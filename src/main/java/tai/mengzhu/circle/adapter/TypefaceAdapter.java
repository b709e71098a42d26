package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

public final class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {
    public TypefaceAdapter() {
        super(R.layout.item_typeface);
        // The first typeface starts out selected.
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface bean) {
        TextView view = (TextView) holder.getView(R.id.tv_item);
        view.setTypeface(bean);
        // The row at checkPosition gets the highlighted background and white text. Every other
        // row is reset, because recycled views keep their old styling.
        if (getItemPosition(bean) == checkPosition) {
            view.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
            view.setTextColor(Color.WHITE);
        } else {
            view.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
            view.setTextColor(Color.BLACK);
        }
    }
}
