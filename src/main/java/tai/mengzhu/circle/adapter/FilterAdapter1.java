/*
 * Shows a list of filter entries supplied by the caller, each with an image and a label, and hides
 * the iv_item marker on every row except the one at checkPosition.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import java.util.List;

public class FilterAdapter1 extends BaseCheckPositionAdapter<com.zero.magicshow.b.b.c.b, BaseViewHolder> {
    public FilterAdapter1(List<com.zero.magicshow.b.b.c.b> data) {
        super(R.layout.item_filter3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, com.zero.magicshow.b.b.c.b item) {
        helper.setImageResource(R.id.qiv2_item, com.zero.magicshow.a.b.b.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(item));
        // checkPosition is not set in this class, so its starting value comes from
        // BaseCheckPositionAdapter.
        helper.setGone(R.id.iv_item, checkPosition != getItemPosition(item));
    }
}
