// Stand-in for the R8-named GMS IAccountAccessor binder interface.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface i_2 extends IInterface {
}
