// Stand-in for the HMS Ads native ad monitor: the monitored ad i, its view d, the impression tracker f, and c() the
// click report it records.
package com.huawei.hms.ads.nativead;

import com.huawei.openalliance.ad.inter.data.i_2;

import java.util.ArrayList;
import java.util.List;

public class NativeAdMonitor {
    /** Impression tracker: g() starts tracking, q the last exposure time. */
    public static class Tracker {
        public long q;
        public int started;

        public void g() {
            started++;
            q = System.currentTimeMillis();
        }
    }

    public i_2 i;
    public Object d;
    public final Tracker f = new Tracker();
    public final List<String> reported = new ArrayList<>();

    public void c(long duration, long time, Object extra, boolean fromClick) {
        reported.add(duration + "@" + time);
    }
}
