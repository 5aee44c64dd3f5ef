// Stand-in for the HMS Ads analytics reporter under its R8 name C2_2: d() records an ad-load result (kept in memory, no
// network).
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.openalliance.ad.beans.metadata.DelayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class C2_2 {
    public static final List<String> reported = new ArrayList<>();

    public static void d(int result, int adType, long delayMs, Context context, DelayInfo delayInfo, String adId, HashMap ads) {
        synchronized (reported) {
            reported.add(adId + ":" + adType + ":" + result);
        }
    }
}
