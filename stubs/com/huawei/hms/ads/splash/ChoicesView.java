// Stand-in for Huawei HMS Ads ChoicesView (the ad-choices icon view).
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.ImageView;

public class ChoicesView extends ImageView {
    public ChoicesView(Context context) {
        super(context);
    }
}
