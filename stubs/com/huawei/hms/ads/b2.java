// Stand-in for the HMS Ads banner view internals under its R8 name b2: d its AdListener, g whether a load is running,
// b(ads, force) shows the loaded ads.
package com.huawei.hms.ads;

import java.util.HashMap;

public class b2 {
    public AdListener d;
    public boolean g;
    public HashMap shown;

    public void b(HashMap ads, boolean forceNotify) {
        shown = ads;
        g = false;
        if (d != null && ads != null && !ads.isEmpty()) {
            d.onAdLoaded();
        }
    }
}
