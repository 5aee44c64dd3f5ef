// Stand-in for an HMS Ads kit-call runnable under its R8 name t0_2 (kind 3: init call, kind 0: share); the kit is not present, so
// running it only logs the call.
package com.huawei.hms.ads;

public final class t0_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public t0_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        d1_2.g("KitCall", "kit not available, call %d skipped", kind);
    }
}
