package com.quexin.pickmedialib.d.b;

import android.app.Activity;

import com.quexin.pickmedialib.utils.permission.PermissionUtils;

/** PermissionUtils under its shortened name: a hands on to requestPermission. */
public final class a {
    public static void a(Activity activity, String reason, a_2 listener, String... permissions) {
        PermissionUtils.requestPermission(activity, reason, listener, permissions);
    }

    /** OnPermissionListener under its shortened names: b is granted, a is denied. */
    public interface a_2 extends PermissionUtils.OnPermissionListener {
        void a();

        void b();

        @Override
        default void onGranted() {
            b();
        }

        @Override
        default void onDenied() {
            a();
        }

        /** The default body of the denied callback. */
        final class a_3 {
            public static void a(a_2 listener) {
            }
        }
    }
}
