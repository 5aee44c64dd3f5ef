// Stand-in for the HMS Ads instream placement view: the placement view with its click gate and media-state listener.
package com.huawei.hms.ads.instreamad;

import android.content.Context;

import ads.ui.PlacementView;

public class InstreamView extends PlacementView {
    public boolean actionRequested;
    public InstreamMediaStateListener l0;

    public InstreamView(Context context) {
        super(context);
    }
}
