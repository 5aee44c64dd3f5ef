// Stand-in for the R8 name of Play services' log-event call (not served): logs the event locally.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public class h0_2 implements Runnable {
    private final String origin;
    private final String name;
    private final Bundle params;

    public h0_2(c0_2 client, String origin, String name, Bundle params, int kind) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("Measurement", "event " + name + " from '" + origin + "': " + params);
    }
}
