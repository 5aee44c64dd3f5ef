// Stand-in for Huawei HMS (Petal) Ads, with only the members the app calls: loads report loaded on the main looper, shows report opened, reward and closed; no network.
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {
    public void onRewardAdClosed() {}

    public void onRewardAdFailedToShow(int errorCode) {}

    public void onRewardAdOpened() {}

    public void onRewarded(Reward reward) {}
}
