// Stand-in for Huawei HMS (Petal) Ads, with only the members the app calls: loads report loaded on the main looper, shows report opened, reward and closed; no network.
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private static boolean initialized;

    private HwAds() {}

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
