// Stand-in for the HMS Ads logger under its R8 name d1_2: b/c/h debug, g/i info, e/f warning, with optional format args.
package com.huawei.hms.ads;

import android.util.Log;

import java.util.Locale;

public final class d1_2 {
    private static final String TAG = "HiAd";

    private static String text(String tag, String message, Object... args) {
        String body = args == null || args.length == 0 ? message : String.format(Locale.ENGLISH, message, args);
        return tag + ": " + body;
    }

    /** True when debug lines are logged. */
    public static boolean d() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    /** Ends an error report; stack traces are kept out of the log. */
    public static void a() {
    }

    public static void b(String tag, String message, Object... args) {
        Log.d(TAG, text(tag, message, args));
    }

    public static void c(String tag, String message, Object... args) {
        Log.d(TAG, text(tag, message, args));
    }

    public static void h(String tag, String message, Object... args) {
        Log.d(TAG, text(tag, message, args));
    }

    public static void g(String tag, String message, Object... args) {
        Log.i(TAG, text(tag, message, args));
    }

    public static void i(String tag, String message, Object... args) {
        Log.i(TAG, text(tag, message, args));
    }

    public static void e(String tag, String message, Object... args) {
        Log.w(TAG, text(tag, message, args));
    }

    public static void f(String tag, String message, Object... args) {
        Log.w(TAG, text(tag, message, args));
    }
}
