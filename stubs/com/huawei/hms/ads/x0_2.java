// Stand-in for the HMS Ads dynamic-loader analysis under its R8 name x0_2: a the application context.
package com.huawei.hms.ads;

import android.content.Context;

public class x0_2 {
    public Context a;
}
