/*
 * The launcher screen: after the base screen has set the layout, initView puts a HomeFragment into
 * the container.
 */
package tai.mengzhu.circle.activty;

import com.gxnaau.aefnhu.bnanm.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.fragment.HomeFragment;

/** The launcher: shows the home screen. */
public class MainActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // commitNow adds the fragment at once, not on a later pass of the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commitNow();
    }
}
