// Stand-in for the R8-named Huawei PPS instream ad: an ad content under its context.
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.hms.ads.instreamad.InstreamAd;
import com.huawei.openalliance.ad.inter.data.h_2;

public class e3_2 implements InstreamAd {
    public final Context context;
    public final h_2 content;

    public e3_2(Context context, h_2 content) {
        this.context = context;
        this.content = content;
    }
}
