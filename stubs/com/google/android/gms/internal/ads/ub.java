// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): q(message) is its debug log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ub {
    private ub() {}

    public static void q(String message) {
        Log.d("Ads", message);
    }
}
