// Stand-in for the R8-named Huawei PPS linked-landing action: opens the ad's landing page; with no ad SDK
// behind it, there is nothing to open.
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.Map;

public final class B2 {
    public final Context context;
    public final AdContentData ad;
    public final Map<String, String> extras;

    B2(Context context, AdContentData ad, Map<String, String> extras) {
        this.context = context;
        this.ad = ad;
        this.extras = extras;
    }

    public static B2 e(Context context, AdContentData ad, Map<String, String> extras) {
        return new B2(context, ad, extras);
    }

    /** Runs the action; false when there is no landing page. */
    public boolean a() {
        d1_2.h("LinkedLandingAction", "no landing page for %s", extras.get("linked_custom_show_id"));
        return false;
    }
}
