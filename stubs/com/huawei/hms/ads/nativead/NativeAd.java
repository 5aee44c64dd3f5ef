// Stand-in for the HMS Ads native ad (public API type).
package com.huawei.hms.ads.nativead;

public abstract class NativeAd {
}
