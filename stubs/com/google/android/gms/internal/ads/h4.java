// Stand-in for an R8-named network callback reporting connectivity to a weakly held AdMediaSet.
package com.google.android.gms.internal.ads;

import android.net.ConnectivityManager;
import android.net.Network;

import java.lang.ref.WeakReference;

import ads.ui.AdMediaSet;

public class h4 extends ConnectivityManager.NetworkCallback {
    public WeakReference<AdMediaSet> b;

    @Override
    public void onAvailable(Network network) {
        AdMediaSet view = b == null ? null : b.get();
        if (view != null) {
            AdMediaSet.onConnected(view, 1);
        }
    }

    @Override
    public void onLost(Network network) {
        AdMediaSet view = b == null ? null : b.get();
        if (view != null) {
            AdMediaSet.onDisconnected(view);
        }
    }
}
