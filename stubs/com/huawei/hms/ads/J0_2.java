// Stand-in for the HMS Ads template store under its R8 name J0_2: a (its context) and b (its lock).
package com.huawei.hms.ads;

import android.content.Context;

public class J0_2 {
    private static J0_2 instance;
    public final Object a;
    public final Object b = new byte[0];

    private J0_2(Context context) {
        a = context;
    }

    public static synchronized J0_2 a(Context context) {
        if (instance == null) {
            instance = new J0_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
