// Stand-in for the Huawei PPS template stub activity: the ad it shows and its finish call.
package com.huawei.openalliance.ad.activity;

import android.app.Activity;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public class TemplateStubActivity extends Activity {
    public static AdContentData e;

    public static void a(TemplateStubActivity activity) {
        activity.finish();
    }
}
