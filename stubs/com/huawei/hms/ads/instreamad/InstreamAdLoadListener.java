// Stand-in for Huawei HMS Ads InstreamAdLoadListener.
package com.huawei.hms.ads.instreamad;

import java.util.List;

public interface InstreamAdLoadListener {
    void onAdLoaded(List<InstreamAd> ads);

    void onAdFailed(int errorCode);
}
