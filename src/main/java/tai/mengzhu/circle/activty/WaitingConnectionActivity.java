/*
 * Shows the device's Wi-Fi IPv4 address as a QR code once a storage permission check passes, and
 * redraws it on each connectivity broadcast; if the check fails, a permission prompt is shown
 * instead. Text from each ReceiveFileEvent arrives through EventBus on the main thread and is
 * appended to a scrolling log, which replaces the waiting panel on the first event. initWifiUi
 * sets the Wi-Fi service, draws the code and then registers the receiver, in that order. The
 * EventBus registration from initView and the receiver are both undone in onDestroy, and every
 * view lookup goes through findViewCached.
 */
package tai.mengzhu.circle.activty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gxnaau.aefnhu.bnanm.R;
import com.king.zxing.util.CodeUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import e.c.a.j0;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.event.ReceiveFileEvent;

public final class WaitingConnectionActivity extends AdActivity {
    /**
     * Null until initWifiUi runs; refreshIpQrCode does nothing while it is null, so connectivity
     * broadcasts before that have no effect.
     */
    private WifiManager wifiManager;
    /**
     * The one receiver currently registered, or null; registerNetworkReceiver replaces it and
     * onDestroy unregisters and clears it.
     */
    private BroadcastReceiver networkReceiver;
    /**
     * True while the no-address dialog is on screen, so repeated refreshes during a disconnect
     * open at most one such dialog; the dialog's button sets it back to false.
     */
    private boolean isIpDialogShowing;
    /**
     * Created lazily by findViewCached; maps a view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * EventBus delivers this on the main thread, which is what lets it change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void doReceiveFileEvent(ReceiveFileEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int i = R.id.sl_waiting_connection;
        ScrollView scrollView = (ScrollView) findViewCached(i);
        Intrinsics.checkNotNullExpressionValue(scrollView, "sl_waiting_connection");
        // On the first event the log is still hidden, so the waiting panel is swapped for it and
        // any text is cleared; later events skip this block and only append.
        if (scrollView.getVisibility() != View.VISIBLE) {
            LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.ll_waiting_connection);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_waiting_connection");
            linearLayout.setVisibility(View.GONE);
            ScrollView scrollView2 = (ScrollView) findViewCached(i);
            Intrinsics.checkNotNullExpressionValue(scrollView2, "sl_waiting_connection");
            scrollView2.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewCached(R.id.tv_waiting_connection);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_waiting_connection");
            textView.setText("");
        }
        ((TextView) findViewCached(R.id.tv_waiting_connection)).append(event.getInfo());
        ((TextView) findViewCached(R.id.tv_waiting_connection)).post(new Runnable() {
            @Override
            public final void run() {
                ((ScrollView) WaitingConnectionActivity.this.findViewCached(R.id.sl_waiting_connection)).fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Can run more than once (from initView and from each onResumeCheck). Each run re-reads the
     * Wi-Fi service and registers a network receiver in place of the previous one.
     */
    @RequiresApi(api = 23)
    private final void initWifiUi() {
        TextView textView = (TextView) findViewCached(R.id.tv1);
        Intrinsics.checkNotNullExpressionValue(textView, "tv1");
        textView.setText("扫描下方二维码");
        TextView textView2 = (TextView) findViewCached(R.id.tv_permission);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_permission");
        textView2.setVisibility(View.GONE);
        QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) findViewCached(R.id.qrb_permission);
        Intrinsics.checkNotNullExpressionValue(qMUIRoundButton, "qrb_permission");
        qMUIRoundButton.setVisibility(View.GONE);
        // Must be assigned before refreshIpQrCode, which returns without drawing while wifiManager
        // is null; getSystemService(Class) needs API 23, hence the annotation on this method.
        this.wifiManager = (WifiManager) getSystemService(WifiManager.class);
        refreshIpQrCode();
        onStorageGranted();
        registerNetworkReceiver();
    }

    private final void registerNetworkReceiver() {
        // Unregisters the previous receiver first, because initWifiUi can run on every resume and
        // would otherwise leave several receivers each redrawing the code.
        if (this.networkReceiver != null) {
            unregisterReceiver(this.networkReceiver);
        }
        this.networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Other actions are ignored; each connectivity change redraws the code for
                // whatever address is current at that moment.
                if (Intrinsics.areEqual(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
                    WaitingConnectionActivity.this.refreshIpQrCode();
                }
            }
        };
        // The receiver stays registered until the next run or onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.networkReceiver, intentFilter);
    }

    /**
     * The dialog cannot be closed by back or an outside touch, so one of its two actions must be
     * chosen: the first dismisses it and finishes the activity, the second dismisses it and passes
     * the storage permission string to j0.n.
     */
    private final void showPermissionDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setMessage("未授予存储权限，无法进行接收！是否需要去授权？");
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public final void onClick(QMUIDialog qMUIDialog, int i) {
                qMUIDialog.dismiss();
                WaitingConnectionActivity.this.finish();
            }
        });
        builder.addAction("去授权", new QMUIDialogAction.ActionListener() {
            @Override
            public final void onClick(QMUIDialog qMUIDialog, int i) {
                qMUIDialog.dismiss();
                j0.n(WaitingConnectionActivity.this, "android.permission.MANAGE_EXTERNAL_STORAGE");
            }
        });
        builder.show();
    }

    /**
     * Does nothing until wifiManager is set; otherwise it rebuilds the QR code on every call and
     * may open the no-address dialog.
     */
    private final void refreshIpQrCode() {
        WifiManager wifiManager = this.wifiManager;
        if (wifiManager != null) {
            Intrinsics.checkNotNull(wifiManager);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            Intrinsics.checkNotNullExpressionValue(connectionInfo, "wifiManager!!.connectionInfo");
            int ipAddress = connectionInfo.getIpAddress();
            // getIpAddress packs the octets low byte first, so each shift and mask takes the next
            // one: 0x0A01A8C0 gives 192.168.1.10. Because >> binds tighter than &, the last term
            // is (ipAddress >> 24) & 255, and the mask drops the sign bits copied in when the top
            // octet is 128 or more.
            String str = (ipAddress & 255) + "." + ((ipAddress >> 8) & 255) + "." + ((ipAddress >> 16) & 255) + "." + (ipAddress >> 24 & 255);
            System.out.println("WaitingConnection: " + str);
            ((ImageView) findViewCached(R.id.iv)).setImageBitmap(CodeUtils.createQRCode(str, 800, ContextCompat.getColor(this, R.color.black)));
            if (Intrinsics.areEqual(str, "0.0.0.0") && !this.isIpDialogShowing) {
                this.isIpDialogShowing = true;
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
                builder.setMessage("请连接发送设备热点或在同一无线网络下，否则无法传输！");
                builder.setCanceledOnTouchOutside(false);
                builder.setCancelable(false);
                builder.addAction("知道了", new QMUIDialogAction.ActionListener() {
                    @Override
                    public final void onClick(QMUIDialog qMUIDialog, int i) {
                        WaitingConnectionActivity.this.isIpDialogShowing = false;
                        qMUIDialog.dismiss();
                    }
                });
                builder.show();
            }
        }
    }

    private final void onStorageGranted() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_connection;
    }

    @RequiresApi(api = 23)
    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; doReceiveFileEvent receives nothing before this
        // line runs.
        EventBus.getDefault().register(this);
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WaitingConnectionActivity.this.finish();
            }
        });
        // If j0.f returns true for either storage permission string, the QR screen is set up
        // straight away; otherwise the prompt text is blanked and the permission text and button
        // are shown instead.
        if (j0.f(this, "android.permission.MANAGE_EXTERNAL_STORAGE") || j0.f(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            initWifiUi();
            return;
        }
        TextView textView = (TextView) findViewCached(R.id.tv1);
        Intrinsics.checkNotNullExpressionValue(textView, "tv1");
        textView.setText("");
        TextView textView2 = (TextView) findViewCached(R.id.tv_permission);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_permission");
        textView2.setVisibility(View.VISIBLE);
        QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) findViewCached(R.id.qrb_permission);
        Intrinsics.checkNotNullExpressionValue(qMUIRoundButton, "qrb_permission");
        qMUIRoundButton.setVisibility(View.VISIBLE);
        ((QMUIRoundButton) findViewCached(R.id.qrb_permission)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Passes the outer activity's activity field to a.a with a title string, a
                // callback and the permission string; the callback's b() runs initWifiUi and its
                // a() hands off to a_3.a.
                BaseActivity baseActivity = WaitingConnectionActivity.this.activity;
                Intrinsics.checkNotNullExpressionValue(baseActivity, "activity");
                com.quexin.pickmedialib.d.b.a.a(baseActivity, "访问本地文件", new com.quexin.pickmedialib.d.b.a.a_2() {
                    @Override
                    public void a() {
                        com.quexin.pickmedialib.d.b.a.a_2.a_3.a(this);
                    }

                    @Override
                    public void b() {
                        WaitingConnectionActivity.this.initWifiUi();
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
            }
        });
    }

    @RequiresApi(api = 23)
    @Override
    protected void onResumeCheck() {
        super.onResumeCheck();
        // Unlike initView, only the MANAGE_EXTERNAL_STORAGE string is tested here; when j0.f
        // returns false, the modal dialog opens again on each resume.
        if (j0.f(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            initWifiUi();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Checks the map first and falls back to findViewById, storing the result; a null result is
     * stored too, so a missing id is searched again on every call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations, and nulls networkReceiver so that the unregister can never
        // run twice for the same receiver.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (this.networkReceiver != null) {
            unregisterReceiver(this.networkReceiver);
            this.networkReceiver = null;
        }
    }
}
