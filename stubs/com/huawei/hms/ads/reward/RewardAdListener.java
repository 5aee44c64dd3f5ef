// Stand-in for Huawei HMS Ads RewardAdListener (load callbacks called here).
package com.huawei.hms.ads.reward;

public class RewardAdListener {
    public void onRewardAdLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
