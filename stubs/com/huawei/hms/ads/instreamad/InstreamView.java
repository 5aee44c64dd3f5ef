// Stand-in for Huawei HMS Ads InstreamView: a placement view with an app media-state listener.
package com.huawei.hms.ads.instreamad;

import android.content.Context;

import ads.ui.PlacementView;

public class InstreamView extends PlacementView {
    public InstreamMediaStateListener l0;

    public InstreamView(Context context) {
        super(context);
    }

    public void setInstreamMediaStateListener(InstreamMediaStateListener listener) {
        l0 = listener;
    }
}
