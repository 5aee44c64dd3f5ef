// Stand-in for the HMS Ads placement ad info under its R8 name j2_2: e its context, c its AdContentData.
package com.huawei.hms.ads;

public final class j2_2 {
    public Object e;
    public Object c;

    public com.huawei.openalliance.ad.inter.data.e_2 f;
}
