// Stand-in for GMS SignInResponse: the result c and the resolve-account response d.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public ConnectionResult c = new ConnectionResult(0);
    public zav d;
}
