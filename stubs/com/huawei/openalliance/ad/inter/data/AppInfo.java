// Stand-in for the HMS Ads (PPS) AppInfo: the app that a download ad promotes.
package com.huawei.openalliance.ad.inter.data;

public class AppInfo {
    public String packageName;
}
