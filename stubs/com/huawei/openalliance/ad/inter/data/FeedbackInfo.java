// Stand-in for the HMS Ads (PPS) FeedbackInfo: p() tells whether the entry is valid.
package com.huawei.openalliance.ad.inter.data;

public class FeedbackInfo {
    public long id;
    public String label;

    public boolean p() {
        return label != null && !label.isEmpty();
    }
}
