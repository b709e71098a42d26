package tai.mengzhu.circle.ad;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * Base of the screens that may show ads. Stand-in: no ad SDK is in this code, so it adds nothing to
 * BaseActivity.
 */
public abstract class AdActivity extends BaseActivity {
}
