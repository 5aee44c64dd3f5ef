// Stand-in for the HMS Ads (PPS) native ad under its R8 name i_2 (native ad data with its content): c() the creative
// type (13 and 113 are image-only), t its native configuration.
package com.huawei.openalliance.ad.inter.data;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;

public class i_2 extends e_2 {
    public int creativeType;
    public NativeAdConfiguration t;

    public int c() {
        return creativeType;
    }
}
