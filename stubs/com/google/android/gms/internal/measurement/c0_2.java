// Stand-in for the R8 name of Play services' measurement client (not served): f runs a queued call.
package com.google.android.gms.internal.measurement;

public class c0_2 {
    public void f(Runnable call) {
        call.run();
    }
}
