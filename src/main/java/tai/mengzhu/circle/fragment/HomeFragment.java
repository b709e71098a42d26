/*
 * Drives the home screen. On init it shows a banner ad, restores the saved city and requests its
 * weather through Retrofit, fetches today's almanac page on a worker thread and parses it with
 * Jsoup, fills the constellation views and shows a random article card. Results return to the UI
 * thread through the Retrofit callback, Handler message 101 or runOnUiThread. Clicks on a
 * constellation row, the description or the article image call showAd first, and onAdClosed then
 * opens a detail screen chosen by whether selXingZuo is set.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.mengzhu.circle.util.AlmanacUtils;
import tai.mengzhu.circle.util.CityCodeUtils;
import tai.mengzhu.circle.util.PrefsHelper;
import tai.mengzhu.circle.util.WeatherUtils;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.XzDetailActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.adapter.StarAdapter;
import tai.mengzhu.circle.entity.HlEntity;
import tai.mengzhu.circle.entity.PhoneModel;
import tai.mengzhu.circle.entity.XingZuoModel;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.entity.api.WeatherService;

public class HomeFragment extends AdFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    private List<XingZuoModel> list;
    private StarAdapter starAdapter;
    private HomeAdapter homeAdapter;
    private XingZuoModel selXingZuo;
    /**
     * Defaults used when nothing has been saved; cityCode is replaced inside requestWeather, which
     * looks the code up from city.
     */
    private String cityCode = "101010100";
    private String province = "北京";
    private String city = "北京";
    @BindView(R.id.city)
    TextView cityView;
    @BindView(R.id.temp)
    TextView temp;
    @BindView(R.id.weather_text)
    TextView weather;
    @BindView(R.id.weather_icon)
    QMUIRadiusImageView2 weather_img;

    @BindView(R.id.fl)
    FrameLayout fl;
    private PrefsHelper pref;

    @BindView(R.id.text_yi)
    TextView tv_yi;
    @BindView(R.id.text_ji)
    TextView tv_ji;
    @BindView(R.id.nl_date)
    TextView nl_date;

    @BindView(R.id.xz_title)
    TextView xz_title;
    @BindView(R.id.xz_des)
    TextView xz_des;

    @BindView(R.id.xz_icon)
    QMUIRadiusImageView2 icon;
    /**
     * Today's date, set by initDate before the almanac fetch, with month counted from 1.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    /**
     * Filled on the almanac worker thread before message 101 is sent, then read by mHandler on the
     * UI thread.
     */
    private HlEntity hlbean = new HlEntity();
    private PhoneModel phoneModel;
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.des)
    TextView desView;
    private void showRandom() {
        // Picks an index from 0 to 14, so PhoneModel.getData() must hold at least 15 items; the
        // chosen phoneModel is what onAdClosed opens when no constellation is selected.
        int i = new Random().nextInt(15);

        phoneModel = (PhoneModel) PhoneModel.getData().get(i);
        Glide.with(mContext).load(phoneModel.getImg()).placeholder(R.mipmap.ic_launcher).into(img);
        titleView.setText(phoneModel.getTitle());
        desView.setText(phoneModel.getDes());
    }

    private void initDate() {
        tv_yi.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_ji.setMovementMethod(ScrollingMovementMethod.getInstance());
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March reads as 2 and is stored as 3 for the almanac
        // page and the lunar date.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // Must run after the three date fields are set, because the page address is built from
        // them.
        getOldLog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        showBannerAd(fl);
        list = XingZuoModel.getData();

        String province_s = "";
        String cityCode_s = "";

        pref = new PrefsHelper(mActivity, "weather_radar");
        // Saved values win over the field defaults; when the keys were never written the defaults
        // remain.
        province_s = pref.getString("weather_province", province);
        cityCode_s = pref.getString("weather_city_num", cityCode);

        city = pref.getString("weather_city", city);

        province = province_s;
        cityCode = cityCode_s;
        cityView.setText(city);
        // Only the city name is passed; requestWeather recomputes the code from it, so the
        // cityCode read from prefs is overwritten.
        requestWeather(city);

        initDate();
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        starAdapter = new StarAdapter();
        rv1.setAdapter(starAdapter);
        // sel is still 0 here, so the first entry of list is shown until the user picks another.
        showConstellation(sel);

        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        homeAdapter = new HomeAdapter();
        homeAdapter.setList(XingZuoModel.getData1());
        // Selecting a row only stores the constellation and shows an ad; its detail screen opens
        // later in onAdClosed.
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            selXingZuo = (XingZuoModel) adapter.getItem(position);
            showAd();
        });
        rv2.setAdapter(homeAdapter);
        showRandom();
    }

    private void getOldLog() {
        // The loading view is hidden by the handler on success or by showQueryError on
        // IOException or on a page without the two lists.
        showLoading("");
        // Month and day are not zero-padded, so month 3 and day 5 give the page name
        // year-3-5.html.
        String url = System.getProperty("almanac.host", "https://m.zgjmorg.com") + "/huangli/" + year + "-" + month + "-" + day + ".html";
        // Jsoup's connect blocks and Android forbids network access on the main thread, so the
        // fetch runs on its own thread.
        Thread thread = new Thread(() -> requestOldSources(url));
        thread.start(); // 启动新线程
    }

    // 101: almanac data loaded, show it on the UI thread
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == 101) {
            tv_ji.setText(hlbean.getJi());
            tv_yi.setText(hlbean.getYi());
            nl_date.setText(AlmanacUtils.getLunarDate(String.valueOf(year), String.valueOf(month), String.valueOf(day)));
            hideLoading();
        }
        // Returning false lets the Handler's own handleMessage run as well; any message other than
        // 101 is ignored here.
        return false;
    });

    private void requestOldSources(String url) {
        try {
            Document doc = Jsoup.connect(url).get();
            // The first ul.index_content_yjright inside div.index_content holds the yi items;
            // get(0) throws IndexOutOfBoundsException when none exists, and the catch turns that
            // into showQueryError.
            Elements data = doc.select("div.index_content");
            Elements div = data.select("div.index_content_yj");
            Elements ul = div.select("ul.index_content_yjright");
            Elements select = ul.get(0).select("li");
            String yi = "";
            for (Element element :
                    select) {
                // Each item's text is followed by a tab, so items a and b give "a\tb\t", with a
                // trailing tab.
                yi += element.text() + "\t";
            }
            // This search covers the whole document, and index 1 takes the second list as the ji
            // items; a page with only one list throws here.
            Elements ul1 = doc.select("div.index_content_yj").select("ul.index_content_yjright");
            select = ul1.get(1).select("li");
            String ji = "";
            for (Element element :
                    select) {
                ji += element.text() + "\t";
            }
            hlbean.setYi(yi);
            hlbean.setJi(ji);
            // Both strings are stored before the message is sent, so the handler shows the pair
            // from this fetch.
            mHandler.sendEmptyMessage(101);
        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            // hideLoading and the toast touch views, so the error path switches back to the UI
            // thread.
            mActivity.runOnUiThread(() -> {
                showQueryError();
            });
        }

    }


    @OnClick({
            R.id.weather, R.id.xz, R.id.xz_des, R.id.img
    })
    public void onClick(View v) {
        // The chosen dialog index is used directly as an index into list, so these twelve names
        // must follow the order of XingZuoModel.getData().
        CharSequence[] items = {
                "双子座",
                "水瓶座",
                "射手座",
                "白羊座",
                "巨蟹座",
                "天秤座",
                "天蝎座",
                "金牛座",
                "狮子座",
                "处女座",
                "双鱼座",
                "魔羯座",

        };
        switch (v.getId()) {
            case R.id.xz_des:
                // No break: after storing the shown constellation this case falls through to
                // showAd, so onAdClosed opens its detail; a click on img leaves selXingZuo as it
                // is, normally null, which opens the article instead.
                selXingZuo = list.get(sel);
            case R.id.img:
                showAd();
                break;
            case R.id.weather:
                com.github.gzuliyujiang.wheelpicker.a builder = new com.github.gzuliyujiang.wheelpicker.a(mActivity);
                builder.C(1);

                builder.F(
                        (provinceWheelLayout, cityWheelLayout, countyWheelLayout) -> {
                            province = provinceWheelLayout.c();
                            // When cityWheelLayout is null, the city falls back to
                            // WeatherUtils.getDefaultCity for the province.
                            city = (cityWheelLayout != null) ? cityWheelLayout.c() : WeatherUtils.getDefaultCity(provinceWheelLayout.c());
                            saveCity();
                        });

                builder.show();

                break;
            case R.id.xz:
                com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckableDialogBuilder xzBuilder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckableDialogBuilder(mContext);
                // The dialog opens with the first item checked each time, not with the current
                // sel.
                xzBuilder.setCheckedIndex(0);
                xzBuilder.addItems(items, (dialog, which) -> {
                    sel = xzBuilder.getCheckedIndex();
                    showConstellation(sel);
                    dialog.dismiss();
                });
                xzBuilder.show();
                break;
        }
    }

    @Override
    protected void onAdClosed() {
        // Posting to fl defers navigation until the view's message queue runs; selXingZuo is
        // cleared afterwards so the next ad close without a new selection opens the article.
        fl.post(() -> {
            if (selXingZuo != null) {
                Intent intent = new Intent(mContext, XzDetailActivity.class);
                intent.putExtra("model", selXingZuo);
                startActivity(intent);
            } else {
                ArticleDetailActivity.start(mContext, phoneModel);
            }
            selXingZuo = null;
        });
    }

    private int sel = 0;

    public void showConstellation(int postion) {
        // postion must lie within list's bounds, or get throws IndexOutOfBoundsException.
        xz_title.setText(list.get(postion).name + "&今日运势");
        xz_des.setText(list.get(postion).des);
        icon.setImageResource(list.get(postion).icon);

        // Arrays.asList wraps the mYunshis array as a fixed-size list backed by that array.
        starAdapter.setList(Arrays.asList(list.get(postion).mYunshis));
    }


    private void showWeather(XmWeatherModel bean) {
        // The weather value is a numeric code held in a string; Integer.parseInt throws
        // NumberFormatException if it is not numeric.
        String iconCode = bean.getCurrent().getWeather();
        XmWeatherModel.FeelsLikeModel feelsLike = bean.getCurrent().getFeelsLike();
        String unit = feelsLike.getUnit();
        String value = feelsLike.getValue();

        // Shows the feels-like value followed by its unit, so value 23 and unit ℃ give 23℃.
        temp.setText(value + unit);
        weather_img.setImageResource(WeatherUtils.getWeatherIcon(Integer.parseInt(iconCode)));
        weather.setText(WeatherUtils.getWeatherText(Integer.parseInt(iconCode)));
    }

    private void requestWeather(String city) {
        cityCode = CityCodeUtils.getCityCode(city);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("weather.host", "https://weatherapi.market.xiaomi.com"));
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        WeatherService service = retrofit.create(WeatherService.class);
        // Latitude and longitude are sent as 0 while locationKey carries the city code after the
        // weathercn: prefix; days asks for one day in the zh_cn locale.
        Call<XmWeatherModel> request = service.getWeather(
                "0",
                "0",
                "weathercn:" + cityCode,
                "1",
                "YOUR_APP_KEY",
                "YOUR_SIGN",
                "false",
                "zh_cn");
        // enqueue runs the call off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so they can update views and show toasts.
        request.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(mActivity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                Log.i("", "response =" + response);
                // Only 2xx responses reach showWeather; other statuses and network failures end in
                // the same toast.
                if (response.isSuccessful()) {
                    XmWeatherModel bean = response.body();
                    showWeather(bean);
                } else {
                    Toast.makeText(mActivity, "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void saveCity() {
        String cityCode = CityCodeUtils.getCityCode(city);
        // An empty code means nothing is stored or refreshed, so the shown city and weather stay
        // as they were.
        if (!TextUtils.isEmpty(cityCode)) {
            pref.putString("weather_province", province);
            pref.putString("weather_city_num", cityCode);
            pref.putString("weather_city", city);
            this.cityCode = cityCode;
            cityView.setText(city);
            requestWeather(city);
        }
    }


    private void showQueryError() {
        hideLoading();
        Toast.makeText(mActivity, "查询失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
