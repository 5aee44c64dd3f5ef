// Stand-in for the HMS Ads in-stream load mediator under its R8 name f3_2: a the ad unit id, b the context, c the
// running request, d the listener, e the total duration, f the max count, g the loader config, h loading, i the device
// type; a(code) reports a failed load.
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.hms.ads.instreamad.InstreamAdLoadListener;

import app.ads4.InstreamRequest;
import loaderconfig.SegmentItem;

public class f3_2 {
    public String a;
    public Context b;
    public InstreamRequest c;
    public InstreamAdLoadListener d;
    public int e;
    public int f;
    public SegmentItem g;
    public boolean h;
    public int i;

    public void a(int errorCode) {
        h = false;
        if (d != null) {
            d.onAdFailed(errorCode);
        }
    }
}
