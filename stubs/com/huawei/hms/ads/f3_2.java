// Stand-in for the R8-named Huawei PPS instream ad loader: slot a, context b, listener d, loading flag h; a(code) fails the load.
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.hms.ads.instreamad.InstreamAdLoadListener;

public class f3_2 {
    public String a;
    public Context b;
    public InstreamAdLoadListener d;
    public boolean h;

    public void a(int errorCode) {
        h = false;
        if (d != null) {
            d.onAdFailed(errorCode);
        }
    }
}
