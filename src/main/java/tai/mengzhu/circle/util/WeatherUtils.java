package tai.mengzhu.circle.util;

import com.gxnaau.aefnhu.bnanm.R;

/** Texts and icons of the weather host's numeric weather codes, and a province's default city. */
public class WeatherUtils {
    private static final String[] TEXTS = {"晴", "多云", "阴", "阵雨", "雷阵雨", "雷阵雨伴有冰雹", "雨夹雪",
            "小雨", "中雨", "大雨", "暴雨", "大暴雨", "特大暴雨", "阵雪", "小雪", "中雪", "大雪", "暴雪", "雾"};

    public static String getWeatherText(int code) {
        return code >= 0 && code < TEXTS.length ? TEXTS[code] : "未知";
    }

    public static int getWeatherIcon(int code) {
        if (code == 0) return R.mipmap.weather_sunny;
        if (code == 1 || code == 2) return R.mipmap.weather_cloudy;
        if (code >= 3 && code <= 12) return R.mipmap.weather_rain;
        if (code >= 13 && code <= 17) return R.mipmap.weather_snow;
        return R.mipmap.weather_fog;
    }

    /** The first city of the province in the address file, or the province itself. */
    public static String getDefaultCity(String province) {
        for (String[] row : CityCodeUtils.rows()) {
            if (row[0].equals(province)) return row[1];
        }
        return province;
    }
}
