// Stand-in for an R8-named GMS-ads broadcast target: c(reason) records the reason.
package com.google.android.gms.internal.ads;

public class W4_2 {
    public int lastReason = -1;

    public void c(int reason) {
        lastReason = reason;
    }
}
