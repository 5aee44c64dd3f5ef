// Stand-in for the R8-named Huawei PPS placement content: its ad data c, duration u(), content count v().
package com.huawei.openalliance.ad.inter.data;

public class e_2 extends j_2 {
    public Object c;
    public long duration;
    public long count = 1;

    public long u() {
        return duration;
    }

    public long v() {
        return count;
    }
}
