/*
 * Drives the receive screen under Robolectric with native graphics, so the QR bitmap it draws can
 * be decoded back into text with CodeUtils.parseQRCode. Every test builds the activity fresh, some
 * after granting a storage permission. It then feeds the screen one of three inputs: network
 * changes through connect, lifecycle transitions through an ActivityController, or
 * ReceiveFileEvent posts on the default EventBus. Results are read back from views, from the
 * shadow dialog list and from started intents. Which permission is granted, if any, decides
 * whether the screen opens ready or in its permission prompt.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gxnaau.aefnhu.bnanm.R;
import com.king.zxing.util.CodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import tai.mengzhu.circle.TestHosts;
import tai.mengzhu.circle.entity.event.ReceiveFileEvent;

/** The receive screen: the address as a QR code, the permission prompts, the received-file log. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaitingConnectionTest {
    /**
     * Granting this permission alone is what the ready-state tests rely on; the prompt tests grant
     * nothing, and the settings-path tests grant MANAGE_EXTERNAL_STORAGE instead.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Sets the shadow WifiManager's connection info to a WifiInfo carrying the given IP, then
     * sends the connectivity-change broadcast. The main looper is idled so the broadcast and
     * whatever it triggers run before the caller asserts; without it the QR code would still show
     * the previous address.
     */
    private static void connect(String address) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Assumes the iv view holds a BitmapDrawable, otherwise the cast throws; decoding needs real
     * pixel data, which is why the class runs in NATIVE graphics mode.
     */
    private static String qr(Activity activity) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv)).getDrawable()).getBitmap();
        return CodeUtils.parseQRCode(bitmap);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * With the permission granted, the screen opens ready with no permission button, and each
     * connectivity broadcast replaces the QR code rather than keeping the first one.
     */
    @Test
    public void showsTheWifiAddressAsQrCodeAndRedrawsItOnEachBroadcast() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        WaitingConnectionActivity activity = Robolectric.buildActivity(WaitingConnectionActivity.class).setup().get();
        assertEquals("扫描下方二维码", text(activity, R.id.tv1));
        assertEquals(View.GONE, activity.findViewById(R.id.qrb_permission).getVisibility());
        connect("10.0.2.15");
        assertEquals("10.0.2.15", qr(activity));
        // An address one digit off the first proves the code is regenerated on the second
        // broadcast rather than cached.
        connect("10.0.2.16");
        assertEquals("10.0.2.16", qr(activity));
    }

    /**
     * The not-connected warning appears on start, is not shown again while it is still open, and
     * shows again once it has been dismissed.
     */
    @Test
    public void warnsOnceWhileNotConnected() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        WaitingConnectionActivity activity = Robolectric.buildActivity(WaitingConnectionActivity.class).setup().get();
        Dialog warning = dialog();
        assertTrue(TestHosts.texts(warning.getWindow().getDecorView()).contains("请连接发送设备热点或在同一无线网络下，否则无法传输！"));
        // The warning from start is still up, so this broadcast must not add a second dialog and
        // the shown count stays at 1.
        connect("0.0.0.0");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Dismissing through the button lets the next disconnected broadcast show the warning
        // again, bringing the count to 2.
        TestHosts.clickText(warning.getWindow().getDecorView(), "知道了");
        connect("0.0.0.0");
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // Even while disconnected, the code encodes the address exactly as given.
        assertEquals("0.0.0.0", qr(activity));
    }

    /**
     * Without any grant the title text is empty and the permission hint is visible; the button
     * opens the all-files-access settings screen for a result.
     */
    @Test
    public void withoutPermissionThePromptAsksForIt() throws Exception {
        WaitingConnectionActivity activity = Robolectric.buildActivity(WaitingConnectionActivity.class).setup().get();
        assertEquals("", text(activity, R.id.tv1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_permission).getVisibility());
        activity.findViewById(R.id.qrb_permission).performClick();
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // Granted before the result is delivered, so the screen finds the permission when it
        // handles the RESULT_OK and switches to its ready state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals("扫描下方二维码", text(activity, R.id.tv1));
        assertEquals(View.GONE, activity.findViewById(R.id.qrb_permission).getVisibility());
    }

    /**
     * Returning without permission shows a dialog whose 去授权 button starts the settings intent with
     * startActivity, not for a result, while 取消 finishes the activity.
     */
    @Test
    public void comingBackWithoutPermissionAsksToGrantItOrCloses() throws Exception {
        ActivityController<WaitingConnectionActivity> controller = Robolectric.buildActivity(WaitingConnectionActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        View dialog = dialog().getWindow().getDecorView();
        assertTrue(TestHosts.texts(dialog).contains("未授予存储权限，无法进行接收！是否需要去授权？"));
        TestHosts.clickText(dialog, "去授权");
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(controller.get()).getNextStartedActivity().getAction());

        // The cycle is repeated so a fresh dialog is shown for the cancel branch.
        controller.pause().stop().restart().start().resume();
        TestHosts.clickText(dialog().getWindow().getDecorView(), "取消");
        assertTrue(controller.get().isFinishing());
    }

    /**
     * After a return cycle exactly one connectivity receiver is registered, so coming back adds no
     * duplicate, and destroying the activity removes it.
     */
    @Test
    public void comingBackWithPermissionKeepsOneNetworkReceiverUntilClosed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        ActivityController<WaitingConnectionActivity> controller = Robolectric.buildActivity(WaitingConnectionActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).size());
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).size());
    }

    /**
     * Two events posted in order hide the waiting panel, show the scroll log and append their
     * texts in arrival order; each text already ends in a newline, so the log is their plain
     * concatenation.
     */
    @Test
    public void logsEachReceivedFileInOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        WaitingConnectionActivity activity = Robolectric.buildActivity(WaitingConnectionActivity.class).setup().get();
        EventBus.getDefault().post(new ReceiveFileEvent("a.jpg 已接收\n"));
        EventBus.getDefault().post(new ReceiveFileEvent("b.mp4 已接收\n"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_waiting_connection).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sl_waiting_connection).getVisibility());
        assertEquals("a.jpg 已接收\nb.mp4 已接收\n", text(activity, R.id.tv_waiting_connection));
    }
}
