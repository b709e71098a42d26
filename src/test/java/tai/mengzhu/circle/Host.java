package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric with its stand-in hosts (not run by `mvn test`):
 * mvn test -Dtest=Host [-Dactivity=AlbumPrivateActivity2] [-Dgrant=true] [-Dseconds=3]
 * launches the launcher activity (or the named one), lets it load, prints the texts it shows and
 * writes target/screens/NAME.png (and NAME-dialog.png for a dialog on top).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Host {
    @Test
    public void run() throws Exception {
        TestHosts.start();
        String name = System.getProperty("activity", "MainActivity");
        if (Boolean.getBoolean("grant")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        Class<? extends Activity> cls = Class.forName("tai.mengzhu.circle.activty." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 3);
        TestHosts.waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("texts " + TestHosts.texts(activity.getWindow().getDecorView()));
        TestHosts.screenshot(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog " + TestHosts.texts(dialog.getWindow().getDecorView()));
            TestHosts.screenshot(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }
}
