// Stand-in for the HMS Ads native ad configuration: its video configuration.
package com.huawei.hms.ads.nativead;

public class NativeAdConfiguration {
    private final Object videoConfiguration;

    public NativeAdConfiguration(Object videoConfiguration) {
        this.videoConfiguration = videoConfiguration;
    }

    public Object getVideoConfiguration() {
        return videoConfiguration;
    }
}
