// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): the Open Measurement SDK holder
// (d) with its activation flag (c), never activated here.
package com.google.android.gms.internal.ads;

public final class ms {
    public static final ms d = new ms();
    public boolean c;
}
