// Stand-in for the HMS Ads (PPS) AdEventReport: x() sets the muted flag.
package com.huawei.openalliance.ad.beans.inner;

public class AdEventReport {
    public String contentId;
    public Boolean muted;

    public void x(boolean value) {
        muted = value;
    }
}
