// Stand-in for the HMS Ads (PPS) native ad under its R8 name i_2 (native ad data with its content).
package com.huawei.openalliance.ad.inter.data;

public class i_2 extends e_2 {
}
