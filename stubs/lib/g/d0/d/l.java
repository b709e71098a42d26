package g.d0.d;

import kotlin.jvm.internal.Intrinsics;

/** Shortened name of Kotlin's Intrinsics, kept by the decompiled files; hands on to the real one. */
public final class l {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void d(Object object, String expression) {
        Intrinsics.checkNotNullExpressionValue(object, expression);
    }

    public static void e(Object object, String paramName) {
        Intrinsics.checkNotNullParameter(object, paramName);
    }
}
