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

    /** Registered contents n with cumulative durations A; current index q, current o and next p contents. */
    public final java.util.ArrayList<com.huawei.openalliance.ad.inter.data.j_2> n = new java.util.ArrayList<>();
    public int[] A = new int[0];
    public int q;
    public com.huawei.openalliance.ad.inter.data.e_2 o;
    public com.huawei.openalliance.ad.inter.data.e_2 p;
    /** Placement kind in use a0, media config m, report context i. */
    public state.PlaybackState a0 = new state.PlaybackState(ads.AdType.MAIN_VIEW);
    public final com.huawei.hms.ads.r1_2 m = new com.huawei.hms.ads.r1_2();
    public final com.huawei.hms.ads.j2_2 i = new com.huawei.hms.ads.j2_2();
    /** Ad views: w single instance, u main, v backup. */
    public ads.ui.ImpressionTracker w;
    public ads.ui.ImpressionTracker u;
    public ads.ui.ImpressionTracker v;
    /** Show-start reporting: H whether to report, G whether reported. */
    public boolean H = true;
    public boolean G;
    public java.util.List<android.view.View> frameViews = java.util.Collections.emptyList();
    public boolean started;

    /** The ad view for content, reusing view when there is one. */
    public ads.ui.ImpressionTracker E(ads.ui.ImpressionTracker view, com.huawei.openalliance.ad.inter.data.e_2 content) {
        ads.ui.ImpressionTracker result = view != null ? view : new ads.ui.ImpressionTracker(getContext());
        result.setTag(content);
        return result;
    }

    /** Sets up view for content under a placement kind. */
    public void t(state.PlaybackState kind, com.huawei.openalliance.ad.inter.data.e_2 content, ads.ui.ImpressionTracker view) {
        if (view != null) {
            view.setTag(content);
        }
    }

    /** The views impressions are measured on. */
    public void G(java.util.ArrayList<android.view.View> views) {
        frameViews = views;
    }

    /** Starts the placement. */
    public void H() {
        started = true;
    }

    /** Shows view as the current ad view. */
    public void w(ads.ui.ImpressionTracker view) {
        currentAdView = view;
        if (view != null && view.getParent() == null) {
            addView(view);
        }
    }
}
