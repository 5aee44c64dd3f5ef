// Stand-in for the R8 helper of int-coded enums (an enum's values() and ordinal() once R8 turned it into ints 1..n).
package util;

public final class EnumUtils {
    private EnumUtils() {}

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
