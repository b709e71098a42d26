/*
 * Shows image resource ids as rows and marks one selected value by making the second image view
 * visible on its row. The selection is kept as the item value, not as an index. updateSelection
 * refreshes only the rows that lose or gain the mark.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import java.util.List;

public class SpecialEffectsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public SpecialEffectsAdapter(List<Integer> data) {
        super(R.layout.item_special_effects, data);
    }

    // Selected item value, -1 when nothing is selected
    private Integer selectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item1, item);
        helper.setVisible(R.id.iv_item2, selectedPosition.equals(item));
    }

    /**
     * Returns false and refreshes nothing when the item is already selected. Both rows are found
     * by value. -1 means the value is not in the list, as with the initial -1, and that row is
     * skipped.
     */
    public boolean updateSelection(Integer item) {
        if (selectedPosition.equals(item)) {
            return false;
        }
        int position1 = getItemPosition(selectedPosition);
        int position2 = getItemPosition(item);
        selectedPosition = item;
        if (position1 != -1) {
            notifyItemChanged(position1);
        }
        if (position2 != -1) {
            notifyItemChanged(position2);
        }
        return true;
    }
}
