package e.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for the permission library that the app calls under this shortened name (not served by
 * any registry): f tells whether a permission is granted, n opens the app's permission settings.
 */
public final class j0 {
    public static boolean f(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void n(Activity activity, String permission) {
        activity.startActivity(settingsIntent(activity, permission));
    }

    /** The system page where the user grants the permission to this app. */
    public static Intent settingsIntent(Context context, String permission) {
        String action = "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }
}
