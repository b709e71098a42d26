/*
 * Binds time-slot weather entries to item_qttime rows, showing each entry's icon resource, time
 * label and temperature.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwxsModel;

public class Time5Adapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {
    public Time5Adapter(List<JwxsModel> data) {
        super(R.layout.item_qttime, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JwxsModel item) {
        helper.setImageResource(R.id.iv_tq, item.getIcnum());
        helper.setText(R.id.tv_timeweek, item.getTime());
        // The temperature is shown as stored with °C appended, so a value of 23 reads "23°C".
        helper.setText(R.id.tv_wd, item.getWd()+"°C");
    }
}
