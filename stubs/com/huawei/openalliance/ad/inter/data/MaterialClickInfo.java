// Stand-in for the HMS Ads (PPS) MaterialClickInfo: where and when an ad material was clicked.
package com.huawei.openalliance.ad.inter.data;

public class MaterialClickInfo {
    public Integer clickX;
    public Integer clickY;
    public String creativeSize;
    public Long clickTime;

    public MaterialClickInfo() {
    }

    public MaterialClickInfo(b_2 builder) {
        clickX = builder.b;
        clickY = builder.c;
        creativeSize = builder.g;
        clickTime = builder.k;
    }
}
