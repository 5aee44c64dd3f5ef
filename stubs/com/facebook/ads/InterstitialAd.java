// Stand-in for Facebook Audience Network, with only the members the app calls: loads report loaded on the main looper, shows report displayed/impression, reward and closed; no network.
package com.facebook.ads;

import android.content.Context;

/**
 * Displayed, impression and dismissed fire together in one posted task, unlike the real ad, which
 * reports dismissed only when the user closes it.
 */
public class InterstitialAd extends FullScreenAdBase<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        startLoad(config.listener);
    }

    public boolean show() {
        return present(() -> {
            InterstitialAdListener l = listener;
            if (l == null) return;
            l.onInterstitialDisplayed(this);
            l.onLoggingImpression(this);
            l.onInterstitialDismissed(this);
        });
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class InterstitialLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
