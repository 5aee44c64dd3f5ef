// Stand-in for the Google Mobile Ads SDK's internal client logger (not served): zzj logs an error.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private zzo() {}

    public static void zzj(String message) {
        Log.e("Ads", message);
    }
}
