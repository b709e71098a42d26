package tai.mengzhu.circle.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/** The lunar date of a day of the solar calendar. */
public class AlmanacUtils {
    /** For example 2026-12-16 gives 农历丙午年冬月初九. */
    public static String getLunarDate(String year, String month, String day) {
        Lunar lunar = Solar.fromYmd(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day)).getLunar();
        return "农历" + lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }
}
