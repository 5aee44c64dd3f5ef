// Stand-in for an HMS Ads handler request that R8 placed under com.google.android.gms.internal.ads.U2_2: delay b, op c
// (1 post, 2 remove), runnable d, tag e.
package com.google.android.gms.internal.ads;

public final class U2_2 {
    public final long b;
    public final int c;
    public final Object d;
    public final Object e;

    public U2_2(int op, Runnable task, String tag, long delay) {
        this.c = op;
        this.d = task;
        this.e = tag;
        this.b = delay;
    }
}
