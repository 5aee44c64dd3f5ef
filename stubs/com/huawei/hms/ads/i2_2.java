// Stand-in for the R8-named Huawei PPS video event processor: the ad c and context f it reports for; play start d,
// progress f(...), end m().
package com.huawei.hms.ads;

import android.content.Context;

public class i2_2 extends v1_2 implements g2_2 {
    public Object c;
    public Context f;
    public long playStartTime;
    public long lastPlayTime;
    public boolean ended;

    public void d(long startTime) {
        playStartTime = startTime;
        ended = false;
    }

    @Override
    public void f(Context context, long playTime, long duration) {
        lastPlayTime = playTime;
    }

    public void m() {
        ended = true;
    }
}
