// Stand-in for Google Play services' Preconditions under its R8 name v_2: j(value, message) is checkNotNull.
package com.google.android.gms.common.internal;

public final class v_2 {
    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** checkNotNull without a message. */
    public static <T> T i(T value) {
        return j(value, "null reference");
    }
}
