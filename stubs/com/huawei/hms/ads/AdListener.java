// Stand-in for Huawei HMS (Petal) Ads, with only the members the app calls: loads report loaded on the main looper, shows report opened, reward and closed; no network.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClosed() {}

    public void onAdFailed(int errorCode) {}

    public void onAdLeave() {}

    public void onAdOpened() {}

    public void onAdLoaded() {}

    public void onAdClicked() {}

    public void onAdImpression() {}
}
