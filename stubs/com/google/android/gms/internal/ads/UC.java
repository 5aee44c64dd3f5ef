// Stand-in for the HMS Ads error logger that R8 placed under com.google.android.gms.internal.ads.UC: L(message, tag, error);
// G(value, name) is the R8 null check of an int-coded enum (0 stands for null).
package com.google.android.gms.internal.ads;

import com.huawei.hms.ads.d1_2;

public final class UC {
    public static void L(String message, String tag, Throwable error) {
        d1_2.f(tag, "%s%s", message, error.getClass().getSimpleName());
    }

    public static void G(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name + " is null");
        }
    }

    /** Joins three strings (the other role R8 merged here). */
    public static String D(String first, String second, String third) {
        return first + second + third;
    }
}
