package tai.mengzhu.circle.entity.api;

import j.b;
import j.q.f_2;
import j.q.t;

import tai.mengzhu.circle.entity.XmWeatherModel;

/**
 * All query values are strings, and Retrofit leaves out a query parameter whose value is null.
 */
public interface WeatherService {

    @f_2("/v3/geocode/regeo")
    b<XmWeatherModel> getCity(
            @t("location") String location,
            @t("key") String key);

    /**
     * Same path as the overload below; this one also sends locationKey to pick the place.
     */
    @f_2("/wtr-v3/weather/all")
    b<XmWeatherModel> getWeather(
            @t("latitude") String latitude,
            @t("longitude") String longitude,
            @t("locationKey") String locationKey,
            @t("days") String days,
            @t("appKey") String appKey,
            @t("sign") String sign,
            @t("isGlobal") String isGlobal,
            @t("locale") String locale);

    /**
     * Overload without locationKey, so the place comes only from latitude and longitude.
     */
    @f_2("/wtr-v3/weather/all")
    b<XmWeatherModel> getWeather(
            @t("latitude") String latitude,
            @t("longitude") String longitude,
            @t("days") String days,
            @t("appKey") String appKey,
            @t("sign") String sign,
            @t("isGlobal") String isGlobal,
            @t("locale") String locale);
}
