// Stand-in for an R8-merged GMS helper class; D joins three strings.
package com.google.android.gms.internal.ads;

public final class UC {
    public static String D(String first, String second, String third) {
        return first + second + third;
    }
}
