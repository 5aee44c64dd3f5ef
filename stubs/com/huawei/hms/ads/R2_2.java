// Stand-in for the HMS Ads splash-view callback under its R8 name R2_2: o() is told when the why-this-ad page opens.
package com.huawei.hms.ads;

public interface R2_2 {
    void o();
}
