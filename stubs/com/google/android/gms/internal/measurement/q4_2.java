// Stand-in for an R8-named GMS measurement static hook called when a session expires (nothing to do here).
package com.google.android.gms.internal.measurement;

public final class q4_2 {
    public static void a() {
    }
}
