// Stand-in for the R8-named Huawei PPS instream video data: download type i (2 = streamed), local url c, duration j.
package com.huawei.openalliance.ad.inter.data;

public class k {
    public int i;
    public String c;
    public long j;
}
