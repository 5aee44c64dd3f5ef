// Stand-in for the R8-named Huawei PPS placement media config: duration m and content count n.
package com.huawei.hms.ads;

public class r1_2 {
    public long m;
    public long n;
}
