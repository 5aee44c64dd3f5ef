// Stand-in for the R8 helper of unboxed (int-coded) enums: ordinal() turns a value (ordinal + 1) back into its ordinal,
// protobuf-lite's dynamicMethod switches on it; values(n) is the enum's values 1..n.
package util;

public final class EnumUtils {
    private EnumUtils() {}

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
