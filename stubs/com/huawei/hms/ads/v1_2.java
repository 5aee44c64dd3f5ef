// Stand-in for an R8-named Huawei PPS play-progress reporter: f(context, playTime, duration).
package com.huawei.hms.ads;

import android.content.Context;

public interface v1_2 {
    void f(Context context, long playTime, long duration);
}
