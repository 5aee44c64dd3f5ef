// Stand-in for the R8-named Huawei PPS video event monitor: start (j), resume (l), start details (i), progress (f).
package com.huawei.hms.ads;

import android.content.Context;

public class f2_2 extends v1_2 {
    public int starts;
    public int resumes;
    public long startTime;
    public long lastPlayTime;

    public void j() {
        starts++;
    }

    public void l() {
        resumes++;
    }

    public void i(long duration, long position, long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void f(Context context, long playTime, long duration) {
        lastPlayTime = playTime;
    }
}
