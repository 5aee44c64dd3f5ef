// Stand-in for an R8-named GMS-ads copy of Media3 Util: a is SDK_INT.
package com.google.android.gms.internal.ads;

public final class ep {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
