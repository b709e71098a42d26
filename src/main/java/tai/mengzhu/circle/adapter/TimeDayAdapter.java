/*
 * Binds daily forecast entries to item_day rows: a weather icon, weekday and date labels, and two
 * temperatures.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwtModel;

public class TimeDayAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {
    public TimeDayAdapter(List<JwtModel> data) {
        super(R.layout.item_day, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JwtModel item) {
        helper.setImageResource(R.id.iv_tq, item.getIcnum());
        helper.setText(R.id.tv_timeweek, item.getTimeweek());
        helper.setText(R.id.tv_timeday, item.getTimedate());
        // getZgwd is shown in tv_wdfrom and getZdwd in tv_wd, each followed by °C, so values 30
        // and 21 read "30°C" and "21°C".
        helper.setText(R.id.tv_wdfrom, item.getZgwd()+"°C");
        helper.setText(R.id.tv_wd, item.getZdwd()+"°C");
    }
}
