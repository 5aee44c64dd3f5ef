// Stand-in for the HMS Ads (PPS) HiAd entry point: the app-wide request configuration and browser setting.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.hms.ads.RequestOptions;

public final class HiAd {
    private static HiAd instance;
    public RequestOptions requestConfiguration;
    public Boolean openWebPageByBrowser;
    public ExtensionActionListener extensionActionListener;

    public static synchronized HiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd();
        }
        return instance;
    }

    public RequestOptions getRequestConfiguration() {
        return requestConfiguration;
    }

    public Boolean isOpenWebPageByBrowser() {
        return openWebPageByBrowser;
    }

    public ExtensionActionListener getExtensionActionListener() {
        return extensionActionListener;
    }

    public static HiAd d(Context context) {
        return getInstance(context);
    }

    /** The app's request options. */
    public Object b() {
        return requestConfiguration;
    }
}
