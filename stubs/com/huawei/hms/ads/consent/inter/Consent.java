// Stand-in for the HMS Ads consent SDK entry: the non-personalised-ads flag the server's consent gives (none here, so 0).
package com.huawei.hms.ads.consent.inter;

import android.content.Context;

public final class Consent {
    private static Consent instance;
    private final Context context;
    private int npa;

    private Consent(Context context) {
        this.context = context;
    }

    public static synchronized Consent getInstance(Context context) {
        if (instance == null) {
            instance = new Consent(context);
        }
        return instance;
    }

    public int getNpaAccordingToServerConsent() {
        return npa;
    }
}
