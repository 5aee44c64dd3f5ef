// Stand-in for the HMS Ads click-info builder under its R8 name b_2: click x b, y c, sizes g, time k.
package com.huawei.openalliance.ad.inter.data;

public final class b_2 {
    public int b;
    public int c;
    public String g;
    public long k;
}
