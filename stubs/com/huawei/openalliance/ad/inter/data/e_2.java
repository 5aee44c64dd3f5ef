// Stand-in for the HMS Ads (PPS) native ad data under its R8 name e_2: u() its show id.
package com.huawei.openalliance.ad.inter.data;

public class e_2 {
    public String showId;

    public String u() {
        return showId;
    }
}
