// Stand-in for Facebook Audience Network, with only the members the app calls: loads report loaded on the main looper, shows report displayed/impression, reward and closed; no network.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
