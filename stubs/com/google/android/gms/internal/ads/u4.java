// Stand-in for an R8-named GMS-ads broadcast target: c() handles the broadcast (counted here).
package com.google.android.gms.internal.ads;

public class u4 {
    public int received;

    public void c() {
        received++;
    }
}
