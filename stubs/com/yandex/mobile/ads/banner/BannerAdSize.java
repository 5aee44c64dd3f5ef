// Stand-in for Yandex Mobile Ads, with only the members the app calls: loads report loaded on the main looper, shows report shown, impression (with revenue data), reward and dismissed; no network.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A sticky banner spans the given width (dp) at a 50 dp height. */
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
