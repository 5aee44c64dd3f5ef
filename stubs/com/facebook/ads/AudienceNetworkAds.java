// Stand-in for Facebook Audience Network, with only the members the app calls: loads report loaded on the main looper, shows report displayed/impression, reward and closed; no network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {}

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
