// Stand-in for GMS ResolveAccountResponse: the account accessor binder c and the result d.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public IBinder c;
    public ConnectionResult d = new ConnectionResult(0);
}
