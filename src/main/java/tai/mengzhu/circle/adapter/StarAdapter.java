/*
 * Binds fortune entries to rows: the title text and a row of star views, where the first
 * item.index stars are drawn filled and the rest empty.
 */
package tai.mengzhu.circle.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import tai.mengzhu.circle.entity.XingZuoModel;

public class StarAdapter extends BaseQuickAdapter<XingZuoModel.Yunshi, BaseViewHolder> {
    public StarAdapter() {
        super(R.layout.item_star);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, XingZuoModel.Yunshi item) {
        helper.setText(androidx.media.R.id.title, item.title);
        ViewGroup viewGroup = (ViewGroup) helper.findView(R.id.ll);
        // The star count is the child count of the ll container. For example, index 3 with five
        // children gives three star_s and two star_n, and an index at or above the child count
        // fills all of them.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (i < item.index) {
                viewGroup.getChildAt(i).setBackgroundResource(R.mipmap.star_s);
            } else {
                viewGroup.getChildAt(i).setBackgroundResource(R.mipmap.star_n);
            }
        }
    }
}
