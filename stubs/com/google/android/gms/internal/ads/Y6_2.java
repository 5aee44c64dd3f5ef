// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): the Open Measurement partner (a = create).
package com.google.android.gms.internal.ads;

public final class Y6_2 {
    public static Y6_2 a(String name, String version) {
        return new Y6_2();
    }
}
