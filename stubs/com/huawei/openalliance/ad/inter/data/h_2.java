// Stand-in for the R8-named Huawei PPS ad content base.
package com.huawei.openalliance.ad.inter.data;

public class h_2 {
    public String contentId;

    public String a() {
        return contentId;
    }
}
