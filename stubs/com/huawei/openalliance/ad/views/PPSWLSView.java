// Stand-in for the HMS Ads (PPS) PPSWLSView: g an outside click listener, e the ad mediator, b() hides the view.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.p1_2;

public class PPSWLSView extends RelativeLayout {
    public View.OnClickListener g;
    public p1_2 e;

    public PPSWLSView(Context context) {
        super(context);
    }

    public static void b(PPSWLSView view) {
        view.setVisibility(View.GONE);
    }
}
