// Stand-in for Yandex Mobile Ads, with only the members the app calls: loads report loaded on the main looper, shows report shown, impression (with revenue data), reward and dismissed; no network.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.yandex.mobile.ads.common.AdRequest;

/** A banner is a plain frame that shows a one-line placeholder once its load is reported. */
public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private boolean loaded;

    public BannerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize size) {
        this.adSize = size;
    }

    public BannerAdSize getAdSize() {
        return adSize;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setBackgroundColor(Color.LTGRAY);
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        });
    }
}
