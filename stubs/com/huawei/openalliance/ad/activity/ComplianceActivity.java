// Stand-in for the Huawei PPS compliance activity.
package com.huawei.openalliance.ad.activity;

import android.app.Activity;

public class ComplianceActivity extends Activity {
}
