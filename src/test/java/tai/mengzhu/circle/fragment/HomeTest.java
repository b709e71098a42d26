/*
 * Starts MainActivity through the launch intent the manifest declares and checks the home fragment
 * against the hosts named by the weather.host and almanac.host system properties. TestHosts.start
 * runs before each test. Results arrive asynchronously, so assertions wait with TestHosts.waitFor
 * until the loading dialog closes or a view or toast changes. Tests that redirect a host save the
 * property first and restore it in a finally block, so later tests see the usual hosts. The click
 * helper idles the main looper so handlers finish before the next check.
 */
package tai.mengzhu.circle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.gxnaau.aefnhu.bnanm.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.TestHosts;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.XzDetailActivity;
import tai.mengzhu.circle.entity.PhoneModel;
import tai.mengzhu.circle.entity.XingZuoModel;

/** The home screen as the launcher shows it, against the stand-in weather and almanac hosts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set by start; nextStarted reads started intents from it, so start must run first in each
     * test.
     */
    private MainActivity activity;

    @Before
    public void hosts() throws Exception {
        // Runs before every test, so the hosts are up before any fragment begins loading.
        TestHosts.start();
    }

    /**
     * Returns the fragment only after the latest dialog, the loading one, has stopped showing.
     * This expects some dialog to have been shown, since getLatestDialog gives null when none was.
     */
    private HomeFragment start() throws Exception {
        // the launcher that the manifest names
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the manifest's launcher is no longer MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The home fragment is expected in R.id.container as the first screen.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TestHosts.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    private static void click(View v) {
        // Idling runs whatever the click posted to the main looper, such as dialog setup or view
        // updates, before the caller checks.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The default city shows its weather, the almanac lines match today's lunar values, the
     * fortune section shows its default sign, and the news card is filled.
     */
    @Test
    public void startShowsWeatherAlmanacFortuneAndNews() throws Exception {
        HomeFragment home = start();
        // The temperature is the value waited on; an empty text means the weather reply has not
        // arrived yet.
        TestHosts.waitFor(() -> home.temp.getText().length() > 0);
        assertEquals("北京", home.cityView.getText().toString());
        assertEquals("5℃", home.temp.getText().toString());
        assertEquals("晴", home.weather.getText().toString());

        // The expected almanac is computed with the lunar calendar library for the current date,
        // so no date is pinned; each list is joined with tabs and ends with a trailing tab.
        Calendar now = Calendar.getInstance();
        Lunar lunar = Solar.fromDate(now.getTime()).getLunar();
        assertEquals(String.join("\t", lunar.getDayYi()) + "\t", home.tv_yi.getText().toString());
        assertEquals(String.join("\t", lunar.getDayJi()) + "\t", home.tv_ji.getText().toString());
        assertEquals("农历" + lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(),
                home.nl_date.getText().toString());

        assertEquals("双子座&今日运势", home.xz_title.getText().toString());
        assertEquals(3, home.rv1.getAdapter().getItemCount());
        assertEquals(12, home.rv2.getAdapter().getItemCount());
        // The test accepts any of PhoneModel's titles, checking only that the shown title is among
        // them.
        boolean found = false;
        for (PhoneModel m : PhoneModel.getData()) found |= m.getTitle().equals(home.titleView.getText().toString());
        assertTrue(found);
    }

    @Test
    public void weatherErrorsToast() throws Exception {
        // Saving 拉萨 as the city before start leads to the weather error toast; commit writes
        // synchronously, so the value is in place before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("weather_radar", 0).edit()
                .putString("weather_city", "拉萨").commit();
        start();
        TestHosts.waitFor(() -> ShadowToast.showedToast("天气查询错误！"));
    }

    @Test
    public void unreachableHostsToastAndHideLoading() throws Exception {
        // Saved for the finally block; restoring assumes both properties were set before this
        // test, since System.setProperty throws on a null value.
        String weather = System.getProperty("weather.host");
        String almanac = System.getProperty("almanac.host");
        // Port 1 on loopback is expected to refuse connections, so both requests fail, both error
        // toasts appear, and the loading dialog must still be hidden.
        System.setProperty("weather.host", "http://127.0.0.1:1");
        System.setProperty("almanac.host", "http://127.0.0.1:1");
        try {
            start();
            TestHosts.waitFor(() -> ShadowToast.showedToast("查询失败，请重试") && ShadowToast.showedToast("天气查询错误！"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.setProperty("weather.host", weather);
            System.setProperty("almanac.host", almanac);
        }
    }

    @Test
    public void anAlmanacPageWithoutItsListsToastsAndHidesLoading() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress below.
        HttpServer blank = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        blank.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // A length of -1 tells HttpServer there is no body, so the page arrives empty and
            // lacks the almanac lists, which must end in the almanac failure toast.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        blank.start();
        String almanac = System.getProperty("almanac.host");
        System.setProperty("almanac.host", "http://127.0.0.1:" + blank.getAddress().getPort());
        try {
            start();
            TestHosts.waitFor(() -> ShadowToast.showedToast("查询失败，请重试"));
        } finally {
            System.setProperty("almanac.host", almanac);
            blank.stop(0);
        }
    }

    /** Picks a province and city on the address picker's wheels, as a scroll does, and confirms. */
    private void pick(HomeFragment home, String province, int city) {
        // Clicking the weather view opens the address picker as the latest dialog.
        click(home.getView().findViewById(R.id.weather));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = TestHosts.all(picker.getWindow().getDecorView());
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        // Wheels are found in view-tree order: the first is the province wheel, the second the
        // city wheel.
        NumberPicker provinces = wheels.get(0);
        // indexOf gives -1 if the province name is not among the displayed values.
        int index = java.util.Arrays.asList(provinces.getDisplayedValues()).indexOf(province);
        // NumberPicker.setValue does not fire the value-change listener, so the private
        // setValueInternal is called with notify true; that listener refills the city wheel for
        // the new province.
        ReflectionHelpers.callInstanceMethod(provinces, "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
        // The city is set without notifying, which is enough because no listener sits on the city
        // wheel.
        wheels.get(1).setValue(city);
        // Clicks every Button in the dialog, here the single confirm button.
        for (View v : views) if (v instanceof Button) click(v);
    }

    /**
     * A city without a weather code leaves the shown city unchanged, while a city with one is
     * shown, queried and saved under weather_city.
     */
    @Test
    public void changeCitySavesItAndAsksAgainButIgnoresACityWithoutCode() throws Exception {
        HomeFragment home = start();
        TestHosts.waitFor(() -> home.temp.getText().length() > 0);
        pick(home, "海南", 1);   // 三沙 has no weather code
        assertEquals("北京", home.cityView.getText().toString());
        pick(home, "上海", 0);
        // Waiting for 9℃, against 5℃ for the default city, shows that the request for the new city
        // has finished.
        TestHosts.waitFor(() -> home.temp.getText().toString().equals("9℃"));
        assertEquals("上海", home.cityView.getText().toString());
        assertEquals("多云", home.weather.getText().toString());
        assertEquals("上海", RuntimeEnvironment.getApplication().getSharedPreferences("weather_radar", 0)
                .getString("weather_city", null));
    }

    /**
     * Picking a sign from the menu retitles the fortune section and fills its star rows, and the
     * description opens a detail intent carrying that sign's model.
     */
    @Test
    public void chosenSignShowsItsFortuneAndOpensItsDetail() throws Exception {
        HomeFragment home = start();
        click(home.getView().findViewById(R.id.xz));
        List<View> items = new ArrayList<>();
        for (View v : TestHosts.all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof QMUIDialogMenuItemView) items.add(v);
        }
        // Twelve menu items, one per sign; in this menu's order index 3 is 白羊座.
        assertEquals(12, items.size());
        click(items.get(3));
        assertEquals("白羊座&今日运势", home.xz_title.getText().toString());
        ViewGroup stars = home.rv1.getChildAt(2).findViewById(R.id.ll);   // 事业 3
        // Five stars per row: positions below the score of 3 use star_s and the rest star_n, so 0,
        // 1 and 2 are filled and 3 and 4 empty.
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 3 ? R.mipmap.star_s : R.mipmap.star_n,
                    shadowOf(stars.getChildAt(i).getBackground()).getCreatedFromResId());
        }
        click(home.xz_des);
        // The model travels as a Serializable extra under the key model.
        XingZuoModel model = (XingZuoModel) nextStarted().getSerializableExtra("model");
        assertEquals("白羊座", model.name);
    }

    /**
     * Row 1 of rv2 opens XzDetailActivity for 水瓶座; its description matches entry 1 of getData1,
     * and the top bar's back image finishes the activity.
     */
    @Test
    public void signRowOpensItsDetailWithBackButton() throws Exception {
        HomeFragment home = start();
        click(home.rv2.getChildAt(1));
        Intent intent = nextStarted();
        assertEquals(XzDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from the captured intent, so it receives exactly the extras
        // the fragment put in.
        XzDetailActivity detail = Robolectric.buildActivity(XzDetailActivity.class, intent).setup().get();
        QMUITopBarLayout topBar = detail.findViewById(R.id.topbar);
        assertEquals("水瓶座的性格", topBar.getTopBar().getTitle().toString());
        assertEquals(XingZuoModel.getData1().get(1).des, TestHosts.texts(detail.findViewById(R.id.des)).get(0));
        click(detail.findViewById(R.id.top_bar_left_image));
        assertTrue(detail.isFinishing());
    }

    /**
     * The news image starts an article intent whose model carries the card's title, and the
     * article screen shows that same title.
     */
    @Test
    public void newsCardOpensTheArticle() throws Exception {
        HomeFragment home = start();
        click(home.img);
        Intent intent = nextStarted();
        PhoneModel model = (PhoneModel) intent.getSerializableExtra("model");
        assertEquals(home.titleView.getText().toString(), model.getTitle());
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(model.getTitle(), TestHosts.texts(article.findViewById(R.id.title)).get(0));
    }
}
