// Stand-in for the HMS Ads native ad implementation under its R8 name d0_2: b its ad content; a() records a click.
package com.huawei.hms.ads;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.openalliance.ad.inter.data.i_2;

public class d0_2 extends NativeAd {
    public i_2 b;
    public int clicks;

    public d0_2(i_2 content) {
        this.b = content;
    }

    public void a() {
        clicks++;
    }
}
