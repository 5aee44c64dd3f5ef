// Stand-in for the R8-named Huawei HMS Ads logger: formatted messages to android.util.Log by level.
package com.huawei.hms.ads;

import android.util.Log;

public final class d1_2 {
    static void log(int priority, String tag, String message, Object... args) {
        String text = message;
        if (message != null && args != null && args.length > 0) {
            try {
                text = String.format(java.util.Locale.ENGLISH, message, args);
            } catch (RuntimeException e) {
                text = message;
            }
        }
        Log.println(priority, "HiAd-" + tag, String.valueOf(text));
    }

    /** Whether debug logging is on. */
    public static boolean d() {
        return Log.isLoggable("HiAd", Log.DEBUG);
    }

    public static void b(String tag, String message, Object... args) {
        log(Log.DEBUG, tag, message, args);
    }

    public static void c(String tag, String message, Object... args) {
        log(Log.DEBUG, tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        log(Log.WARN, tag, message, args);
    }

    public static void f(String tag, String message, Object... args) {
        log(Log.WARN, tag, message, args);
    }

    public static void g(String tag, String message, Object... args) {
        log(Log.INFO, tag, message, args);
    }

    public static void h(String tag, String message, Object... args) {
        log(Log.INFO, tag, message, args);
    }

    public static void i(String tag, String message, Object... args) {
        log(Log.ERROR, tag, message, args);
    }
}
