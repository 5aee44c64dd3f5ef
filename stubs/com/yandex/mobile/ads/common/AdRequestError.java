// Stand-in for Yandex Mobile Ads, with only the members the app calls: loads report loaded on the main looper, shows report shown, impression (with revenue data), reward and dismissed; no network.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
