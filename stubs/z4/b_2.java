// Stand-in for Play services' R8-named IObjectWrapper.Stub (not served): z1 wraps a binder as a_2.
package z4;

import android.os.IBinder;

public final class b_2 implements a_2 {
    private final IBinder binder;

    private b_2(IBinder binder) {
        this.binder = binder;
    }

    public static a_2 z1(IBinder binder) {
        if (binder == null) return null;
        return new b_2(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
