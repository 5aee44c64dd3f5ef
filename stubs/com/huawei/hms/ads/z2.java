// Stand-in for the HMS Ads kit initialiser under its R8 name z2: b(context, callback) initialises once per process.
package com.huawei.hms.ads;

import android.content.Context;

public final class z2 {
    private static final z2 INSTANCE = new z2();
    public Context context;

    public static z2 a() {
        return INSTANCE;
    }

    public synchronized void b(Context context, Object callback) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
