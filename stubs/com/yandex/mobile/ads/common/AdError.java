// Stand-in for Yandex Mobile Ads, with only the members the app calls: loads report loaded on the main looper, shows report shown, impression (with revenue data), reward and dismissed; no network.
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
