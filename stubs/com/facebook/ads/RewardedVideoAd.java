// Stand-in for Facebook Audience Network, with only the members the app calls: loads report loaded on the main looper, shows report displayed/impression, reward and closed; no network.
package com.facebook.ads;

import android.content.Context;

/**
 * Impression, reward and close fire together in one posted task with no video played, unlike the
 * real ad, which reports them as the video ends and closes.
 */
public class RewardedVideoAd extends FullScreenAdBase<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public RewardedVideoLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        startLoad(config.listener);
    }

    public boolean show() {
        return present(() -> {
            RewardedVideoAdListener l = listener;
            if (l == null) return;
            l.onLoggingImpression(this);
            l.onRewardedVideoCompleted();
            l.onRewardedVideoClosed();
        });
    }

    public static final class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class RewardedVideoLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }
}
