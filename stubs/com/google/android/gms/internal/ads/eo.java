// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): the ad session with its context.
package com.google.android.gms.internal.ads;

public final class eo {
    public eo(ot session, v1_2 context) {}
}
