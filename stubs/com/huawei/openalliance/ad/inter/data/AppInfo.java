// Stand-in for the HMS Ads (PPS) AppInfo: the app that a download ad promotes (r() its package, L() its open-button text).
package com.huawei.openalliance.ad.inter.data;

public class AppInfo {
    public String packageName;
    public String openText;

    public String r() {
        return packageName;
    }

    public String L() {
        return openText;
    }
}
