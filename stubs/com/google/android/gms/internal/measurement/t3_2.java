// Stand-in for an R8-named GMS measurement flag holder: c supplies a flag value.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class t3_2 {
    public static final Supplier<Boolean> c = () -> Boolean.TRUE;
}
