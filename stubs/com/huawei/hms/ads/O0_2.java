// Stand-in for the HMS Ads SDK config under its R8 name O0_2: preferences a guarded by lock d; L() the service-binding mode.
package com.huawei.hms.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class O0_2 {
    private static O0_2 instance;
    public final SharedPreferences a;
    public final Object d = new Object();

    private O0_2(Context context) {
        a = context.getSharedPreferences("HiAdSharedPreferences", Context.MODE_PRIVATE);
    }

    public static synchronized O0_2 d(Context context) {
        if (instance == null) {
            instance = new O0_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public int L() {
        synchronized (d) {
            return a.getInt("service_binding_mode", 0);
        }
    }
}
