// Stand-in for the Chartboost SDK's impression activity (the activity full-screen ads show in).
package com.chartboost.sdk.view;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
