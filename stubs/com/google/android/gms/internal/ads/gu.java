// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): an Open Measurement ad session
// configuration (a = create).
package com.google.android.gms.internal.ads;

public final class gu {
    private gu() {}

    public static gu a(pt creativeType, String impressionType, st impressionOwner, st mediaEventsOwner, boolean isolateVerificationScripts) {
        return new gu();
    }
}
