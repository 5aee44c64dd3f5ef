// Stand-in for the HMS Ads analytics reporter under its R8 name C2_2: c() logs each load's outcome, d() records an
// ad-load result (kept in memory, no network).
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.openalliance.ad.beans.metadata.DelayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class C2_2 {
    public static final List<String> reported = new ArrayList<>();

    public static void d(int result, int adType, long delayMs, Context context, DelayInfo delayInfo, String adId, HashMap ads) {
        synchronized (reported) {
            reported.add(adId + ":" + adType + ":" + result);
        }
    }

    public static void c(int code, int adType, long startTime, long endTime, Object requestParams, Context context, String slotId, Map ads) {
        d1_2.h("AdLoadStats", "slot %s type %d code %d in %d ms, %d result(s)", slotId, adType, code, endTime - startTime, ads == null ? 0 : ads.size());
    }
}
