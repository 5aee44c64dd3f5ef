// Stand-in for the HMS Ads error logger that R8 placed under com.google.android.gms.internal.ads.UC: L(message, tag, error).
package com.google.android.gms.internal.ads;

import com.huawei.hms.ads.d1_2;

public final class UC {
    public static void L(String message, String tag, Throwable error) {
        d1_2.f(tag, "%s%s", message, error.getClass().getSimpleName());
    }

    /** Joins three strings (the other role R8 merged here). */
    public static String D(String first, String second, String third) {
        return first + second + third;
    }
}
