// Stand-in for the HMS Ads kit-preload BroadcastReceiver under its R8 name ad (one shared instance in a); the preload is the
// kit's work, so a broadcast is only logged.
package com.huawei.openalliance.ad.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.ads.d1_2;

public final class ad extends BroadcastReceiver {
    public static ad a;

    @Override
    public void onReceive(Context context, Intent intent) {
        d1_2.g("KitPreload", "preload broadcast %s", intent == null ? null : intent.getAction());
    }
}
