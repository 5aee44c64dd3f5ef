// Stand-in for the Start.io (StartApp) SDK, with only the members the app calls: loads report received on the main looper, shows report displayed, video completed and hidden; no network.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner is a plain frame that shows a one-line placeholder once its load is reported. */
public class Banner extends FrameLayout {
    private boolean loaded;

    public Banner(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setBackgroundColor(Color.LTGRAY);
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        });
    }
}
