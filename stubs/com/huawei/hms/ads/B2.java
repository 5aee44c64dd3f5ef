// Stand-in for the HMS Ads click-action factory under its R8 name B2.
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.Map;

public final class B2 {
    public static A2_2 e(Context context, AdContentData data, Map params) {
        return new A2_2(params);
    }

    public static B2 f(Context context) {
        return new B2();
    }

    /** Whether the activity shows in a freeform or split window. */
    public boolean i(android.app.Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
