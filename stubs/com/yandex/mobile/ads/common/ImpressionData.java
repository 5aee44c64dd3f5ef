// Stand-in for Yandex Mobile Ads, with only the members the app calls: loads report loaded on the main looper, shows report shown, impression (with revenue data), reward and dismissed; no network.
package com.yandex.mobile.ads.common;

/** Impression-level revenue data: a JSON object text with "revenue" (USD) and "currency". */
public interface ImpressionData {
    String getRawData();
}
