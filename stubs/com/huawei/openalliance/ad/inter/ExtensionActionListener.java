// Stand-in for the HMS Ads (PPS) extension action listener that the app may set on HiAd: a() is told of a template show.
package com.huawei.openalliance.ad.inter;

public interface ExtensionActionListener {
    void a();
}
