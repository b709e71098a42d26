/*
 * Shows the sticker image resources returned by DataProvider.getStickerList, one image per item,
 * with the list handed over when the adapter is built.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import tai.mengzhu.circle.util.DataProvider;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StickerAdapter() {
        super(R.layout.item_sticker, DataProvider.getStickerList());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
