// Stand-in for the R8 helper that turns an unboxed enum value (ordinal + 1) back into its ordinal;
// protobuf-lite's dynamicMethod switches on it.
package util;

public final class EnumUtils {
    private EnumUtils() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
