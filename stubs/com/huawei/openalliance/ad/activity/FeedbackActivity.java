// Stand-in for the HMS Ads (PPS) FeedbackActivity.
package com.huawei.openalliance.ad.activity;

import android.app.Activity;

public class FeedbackActivity extends Activity {
}
