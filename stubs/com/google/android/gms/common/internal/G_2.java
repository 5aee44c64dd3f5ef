// Stand-in for the R8-named GMS binder proxy base, used here as the IAccountAccessor proxy.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class G_2 implements i_2 {
    public final IBinder remote;
    public final String descriptor;

    public G_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
