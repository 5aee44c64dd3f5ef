// Stand-in for the Start.io (StartApp) SDK, with only the members the app calls: loads report received on the main looper, shows report displayed, video completed and hidden; no network.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;

    private StartAppSDK() {}

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }
}
