/*
 * Binds each XingZuoModel to an item_home row. BaseQuickAdapter calls convert for each row it
 * shows, and convert copies the item's icon, name and text into the row's views.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import tai.mengzhu.circle.entity.XingZuoModel;

/** The rows of sign personalities: icon, name and text. */
public class HomeAdapter extends BaseQuickAdapter<XingZuoModel, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, XingZuoModel item) {
        // item.icon is an image resource id, not a path.
        holder.setImageResource(R.id.icon, item.icon);
        holder.setText(R.id.title, item.name);
        holder.setText(R.id.des, item.des);
    }
}
