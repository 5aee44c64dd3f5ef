// Stand-in for HMS Analytics' HiAnalytics entry point (HMS SDK).
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {
    public static HiAnalyticsInstance getInstance(Context context) {
        return new HiAnalyticsInstance(context);
    }
}
