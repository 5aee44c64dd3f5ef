// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): an Open Measurement ad session.
package com.google.android.gms.internal.ads;

public final class ot {
    public ot(gu configuration, v1_2 context, String sessionId) {}
}
