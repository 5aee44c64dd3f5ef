// Stand-in for the HMS Ads event reporter under its R8 name G2_2: reports go to the kit, which is not on the host, so they
// are logged.
package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.inter.data.AdContentData;

import reporting.ImpressionParams;

public final class G2_2 {
    /** A report for [data]. */
    public static AdEventReport a(AdContentData data) {
        AdEventReport report = new AdEventReport();
        report.contentId = data == null ? null : data.s();
        return report;
    }

    /** Reports that the ad was closed. */
    public static void d(Context context, AdContentData data, int x, int y, Object reason, Object extra) {
        d1_2.g("EventReporter", "close event of %s", data == null ? null : data.s());
    }

    public static void l(Context context, String event, AdEventReport report) {
        d1_2.g("EventReporter", "%s muted=%s", event, report.muted);
    }

    /** Reports an impression of [data]. */
    public static void k(Context context, AdContentData data, boolean visible, ImpressionParams params, String event) {
        d1_2.g("EventReporter", "%s of %s from %s", event, data == null ? null : data.s(), params.sourceName);
    }

    /** Reports the end of [data]'s video with its time and progress range. */
    public static void j(Context context, AdContentData data, String event, Long start, Long end, Integer startProgress, Integer endProgress) {
        d1_2.g("EventReporter", "%s of %s: %s-%s ms, %s-%s%%", event, data == null ? null : data.s(), start, end, startProgress, endProgress);
    }
}
