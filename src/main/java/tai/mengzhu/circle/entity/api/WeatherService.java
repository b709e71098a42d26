/*
 * Declares Retrofit GET endpoints whose JSON replies are parsed into XmWeatherModel: a
 * reverse-geocode lookup by location and key, and two weather queries whose arguments are sent as
 * query parameters.
 */
package tai.mengzhu.circle.entity.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tai.mengzhu.circle.entity.XmWeatherModel;

public interface WeatherService {

    @GET("/v3/geocode/regeo")
    Call<XmWeatherModel> getCity(
            @Query("location") String location,
            @Query("key") String key);

    /**
     * Both getWeather overloads use the same path; this one also sends locationKey, and
     * HomeFragment calls this one with a key built from the city code.
     */
    @GET("/wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("locationKey") String locationKey,
            @Query("days") String days,
            @Query("appKey") String appKey,
            @Query("sign") String sign,
            @Query("isGlobal") String isGlobal,
            @Query("locale") String locale);

    /**
     * This overload omits locationKey and otherwise sends the same parameters.
     */
    @GET("/wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("days") String days,
            @Query("appKey") String appKey,
            @Query("sign") String sign,
            @Query("isGlobal") String isGlobal,
            @Query("locale") String locale);
}
