// Stand-in for the HMS Ads (PPS) load-delay record: w(ms) the main-thread switch time, a0() the timing of one load.
package com.huawei.openalliance.ad.beans.metadata;

public class DelayInfo {
    /** Timing of one load: q(time) sets when the result reached the main thread. */
    public static class Timing {
        public long mainThreadTime;

        public void q(long time) {
            mainThreadTime = time;
        }
    }

    private final Timing timing = new Timing();
    public long switchTime;

    public Timing a0() {
        return timing;
    }

    public void w(long ms) {
        switchTime = ms;
    }
}
