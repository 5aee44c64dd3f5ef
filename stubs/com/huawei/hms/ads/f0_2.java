// Stand-in for the R8-named Huawei PPS ad-session manager binder: one per process, c its session options.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Binder;

public final class f0_2 extends Binder {
    static f0_2 instance;
    public final Context context;
    public Object c;

    f0_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized f0_2 j(Context context) {
        if (instance == null) {
            instance = new f0_2(context);
        }
        return instance;
    }
}
