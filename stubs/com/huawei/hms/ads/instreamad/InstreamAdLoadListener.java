// Stand-in for the HMS Ads in-stream ad load listener.
package com.huawei.hms.ads.instreamad;

import java.util.List;

public interface InstreamAdLoadListener {
    void onAdLoaded(List<?> ads);

    void onAdFailed(int errorCode);
}
