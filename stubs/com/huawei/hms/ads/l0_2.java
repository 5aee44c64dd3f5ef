// Stand-in for the HMS Ads device checks under its R8 name l0_2. The host is no Huawei device with the HMS kit, so the kit
// switches read off.
package com.huawei.hms.ads;

import android.content.Context;

public class l0_2 {
    private static l0_2 instance;

    public static synchronized l0_2 b(Context context) {
        if (instance == null) {
            instance = new l0_2();
        }
        return instance;
    }

    /** True when the kit's preload may run on this device. */
    public static boolean a(Context context) {
        return false;
    }

    /** True when this is a device the HMS ads kit supports. */
    public static boolean d(Context context) {
        return false;
    }

    /** The base location switch of the kit. */
    public boolean i() {
        return false;
    }

    /** True when the why-this-ad page is shown in the kit. */
    public boolean k() {
        return false;
    }
}
