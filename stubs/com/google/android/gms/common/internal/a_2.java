// Stand-in for the R8-named GMS IAccountAccessor stub holder: its default code c.
package com.google.android.gms.common.internal;

public final class a_2 {
    public static final int c = 0;
}
