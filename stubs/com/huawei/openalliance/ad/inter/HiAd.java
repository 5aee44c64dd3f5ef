// Stand-in for Huawei PPS HiAd: the per-process ad settings holder; its extension-action listener.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    public interface ExtensionActionListener {
        void a();
    }

    static HiAd instance;
    public final Context context;
    public ExtensionActionListener extensionActionListener;

    HiAd(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd(context);
        }
        return instance;
    }

    public ExtensionActionListener getExtensionActionListener() {
        return extensionActionListener;
    }
}
