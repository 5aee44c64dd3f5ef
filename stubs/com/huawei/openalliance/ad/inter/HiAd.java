// Stand-in for the HMS Ads (PPS) HiAd entry point: the app-wide request configuration and browser setting; a the
// application context, b the SDK config, k whether the network is connected.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.hms.ads.RequestOptions;

public final class HiAd {
    private static HiAd instance;
    public RequestOptions requestConfiguration;
    public Boolean openWebPageByBrowser;
    public ExtensionActionListener extensionActionListener;
    public Context a;
    public boolean k;
    public String countryCode;
    public com.huawei.hms.ads.O0_2 b;

    public static synchronized HiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd();
            instance.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance.b = com.huawei.hms.ads.O0_2.d(instance.a);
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

    public static Context a(HiAd hiAd) {
        return hiAd.a;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public static HiAd d(Context context) {
        return getInstance(context);
    }

    /** The app's request options. */
    public Object b() {
        return requestConfiguration;
    }
}
