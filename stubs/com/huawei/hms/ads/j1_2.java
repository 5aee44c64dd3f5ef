// Stand-in for the HMS Ads splash ad mediator under its R8 name j1_2: u the shown ad, z the show-finished flag, A its context,
// a the view callback; l() ends the show with a reason.
package com.huawei.hms.ads;

import android.content.Context;

import java.lang.ref.Reference;

public class j1_2 implements p1_2 {
    public Object u;
    public boolean z;
    public Context A;
    public Reference a;
    public int endReason;

    /** Ends the show of [ad] with [reason]; [report] says whether the kit is told. */
    public void l(Object ad, int reason, boolean report) {
        endReason = reason;
        d1_2.g("AdMediator", "show ended, reason %d", reason);
    }

    /** Error code the play stats are reported with (the stats-recorder role R8 merged here). */
    public int errorCode;

    public void o(int code) {
        errorCode = code;
    }

    /** Reports the play stats. */
    public void c() {
        d1_2.h("PlayStats", "report, error code: %d", errorCode);
    }

    /** Play start time (the stats-recorder role). */
    public long t;
}
