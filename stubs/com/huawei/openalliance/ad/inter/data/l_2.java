// Stand-in for the R8-named Huawei PPS reward content: its reward data o and the ad's custom data s.
package com.huawei.openalliance.ad.inter.data;

public class l_2 extends h_2 {
    public Object o;
    public Object s;
}
