// Stand-in for the R8-named Huawei PPS screen-state monitor: log tag b, watched view c, availability h; a() reacts.
package com.huawei.hms.ads;

import android.view.View;

public class t1 {
    public String b = "ScreenMonitor";
    public View c;
    public boolean h = true;
    public int changes;

    public void a() {
        changes++;
    }
}
