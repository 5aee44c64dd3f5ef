// Stand-in for the R8-named Huawei PPS event reporter: logs the events it would report.
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import reporting.ImpressionParams;

public final class G2_2 {
    public static void k(Context context, AdContentData ad, boolean phyImp, ImpressionParams params, String event) {
        d1_2.h("EventReport", "%s source: %s", event, params.sourceName);
    }

    public static void d(Context context, AdContentData ad, int x, int y, Object extra, String event) {
        d1_2.h("EventReport", "%s at %d,%d", event, x, y);
    }

    public static void j(Context context, AdContentData ad, String event, Long startTime, Long endTime, Integer startProgress, Integer endProgress) {
        d1_2.h("EventReport", "%s %s-%s progress %s-%s", event, startTime, endTime, startProgress, endProgress);
    }
}
