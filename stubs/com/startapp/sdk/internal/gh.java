// Stand-in for an R8-named internal of the Start.io SDK (not served): e(context) initialises its
// in-app state (nothing to do here); the init entry point b(...) records the app id and runs the
// completion callback; there is no network.
package com.startapp.sdk.internal;

import android.content.Context;
import com.startapp.sdk.adsbase.SDKAdPreferences;

public class gh {
    public String appId;

    public static void e(Context context) {}

    public void b(Context context, String accountId, String appId, SDKAdPreferences preferences, Runnable done) {
        this.appId = appId;
        if (done != null) done.run();
    }
}
