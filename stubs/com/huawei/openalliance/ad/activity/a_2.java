// Stand-in for the R8-named Huawei PPS base dialog activity.
package com.huawei.openalliance.ad.activity;

import android.app.Activity;

public class a_2 extends Activity {
}
