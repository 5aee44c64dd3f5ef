// Stand-in for an R8-named GMS-ads copy of Media3 NetworkTypeObserver: h records the network type.
package com.google.android.gms.internal.ads;

public class Xm {
    public int networkType;

    public static void h(Xm observer, int networkType) {
        synchronized (observer) {
            observer.networkType = networkType;
        }
    }
}
