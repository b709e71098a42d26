package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import e.c.a.j0;

/**
 * Stand-in for the media-picker library's permission helper: when a permission is missing it opens
 * the system page that grants it and, on return, tells the listener whether all were granted.
 */
public final class PermissionUtils {
    public interface OnPermissionListener {
        void onGranted();

        default void onDenied() {
        }
    }

    public static void requestPermission(Activity activity, String reason, OnPermissionListener listener,
                                         String... permissions) {
        if (granted(activity, permissions)) {
            listener.onGranted();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission:" + reason, new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (granted(activity, permissions)) listener.onGranted();
                    else listener.onDenied();
                });
        launcher[0].launch(j0.settingsIntent(activity, permissions[0]));
    }

    private static boolean granted(Activity activity, String... permissions) {
        for (String p : permissions) {
            if (!j0.f(activity, p)) return false;
        }
        return true;
    }
}
