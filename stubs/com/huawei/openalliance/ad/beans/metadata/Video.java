// Stand-in for the HMS Ads (PPS) video requirements of a request.
package com.huawei.openalliance.ad.beans.metadata;

public class Video {
    public final int type;

    public Video(int type) {
        this.type = type;
    }
}
