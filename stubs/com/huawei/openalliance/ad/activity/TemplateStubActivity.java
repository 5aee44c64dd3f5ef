// Stand-in for the HMS Ads (PPS) TemplateStubActivity: e the ad it shows, a() closes it.
package com.huawei.openalliance.ad.activity;

import android.app.Activity;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public class TemplateStubActivity extends Activity {
    public static AdContentData e;

    public static void a(TemplateStubActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
