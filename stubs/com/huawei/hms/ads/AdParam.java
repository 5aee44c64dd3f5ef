// Stand-in for Huawei HMS (Petal) Ads, with only the members the app calls: loads report loaded on the main looper, shows report opened, reward and closed; no network.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
