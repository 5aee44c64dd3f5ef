// Stand-in for an R8-merged data holder used as a handler request: kind c (1 post, 2 cancel), task d, tag e, delay b.
package com.google.android.gms.internal.ads;

public final class U2_2 {
    public final int c;
    public final Object d;
    public final Object e;
    public final long b;

    public U2_2(int kind, Object task, Object tag, long delay) {
        this.c = kind;
        this.d = task;
        this.e = tag;
        this.b = delay;
    }
}
