// Stand-in for Huawei HMS Ads InstreamAd.
package com.huawei.hms.ads.instreamad;

public interface InstreamAd {
}
