// Stand-in for the R8-named Huawei PPS ad-load statistics: logs each load's outcome.
package com.huawei.hms.ads;

import android.content.Context;

import java.util.Map;

public final class C2_2 {
    public static void c(int code, int adType, long startTime, long endTime, Object requestParams, Context context, String slotId, Map ads) {
        d1_2.h("AdLoadStats", "slot %s type %d code %d in %d ms, %d result(s)", slotId, adType, code, endTime - startTime, ads == null ? 0 : ads.size());
    }
}
