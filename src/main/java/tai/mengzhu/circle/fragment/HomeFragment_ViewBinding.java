/*
 * Connects a HomeFragment to its inflated layout: each bound field is filled from the source view
 * by its id, and the views with ids weather, xz, xz_des and img get click listeners that pass the
 * clicked view to target.onClick, which switches on that view's id. The constructor must run
 * before the fragment touches any bound field.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;
import butterknife.internal.DebouncingOnClickListener;

import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class HomeFragment_ViewBinding implements Unbinder {
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        target.fl = c.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.rv2 = c.c(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv1 = c.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.temp = c.c(source, R.id.temp, "field 'temp'", TextView.class);
        target.weather = c.c(source, R.id.weather_text, "field 'weather'", TextView.class);
        target.weather_img = c.c(source, R.id.weather_icon, "field 'weather_img'", QMUIRadiusImageView2.class);
        target.cityView = c.c(source, R.id.city, "field 'cityView'", TextView.class);

        target.tv_yi = c.c(source, R.id.text_yi, "field 'tv_yi'", TextView.class);
        target.tv_ji = c.c(source, R.id.text_ji, "field 'tv_ji'", TextView.class);
        target.nl_date = c.c(source, R.id.nl_date, "field 'nl_date'", TextView.class);

        target.xz_title = c.c(source, R.id.xz_title, "field 'xz_title'", TextView.class);
        // xz_des and img are first fetched as plain views so the same view object receives both
        // the field assignment and a click listener.
        View view = c.b(source, R.id.xz_des, "field 'xz_des' and method 'onClick'");
        target.xz_des = c.a(view, R.id.xz_des, "field 'xz_des'", TextView.class);
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before
        // forwarding one to doClick, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.icon = c.c(source, R.id.xz_icon, "field 'icon'", QMUIRadiusImageView2.class);
        View view2 = c.b(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = c.a(view2, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // titleView is looked up with androidx.media's R.id.title rather than with the app's own R
        // class.
        target.titleView = c.c(source, androidx.media.R.id.title, "field 'titleView'", TextView.class);
        target.desView = c.c(source, R.id.des, "field 'desView'", TextView.class);
        // The weather and xz views are bound for clicks only and have no matching field in
        // HomeFragment.
        View view3 = c.b(source, R.id.weather, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = c.b(source, R.id.xz, "method 'onClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
