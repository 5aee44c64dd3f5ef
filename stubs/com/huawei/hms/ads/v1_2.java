// Stand-in for an R8-named Huawei PPS play reporter base: f(context, playTime, duration); d is the dialog presenter it holds.
package com.huawei.hms.ads;

import android.content.Context;

public abstract class v1_2 {
    public Object d;

    public abstract void f(Context context, long playTime, long duration);
}
