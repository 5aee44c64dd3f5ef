package app.intarray;

import java.io.Serializable;

import support.ResourceResolver;

/** Fixed-length array of {@code int} values with value-based equality. */
public final class ImmutableIntArray implements Serializable {
    public static final int ZERO;

    public final int[] values;
    public final int length;

    static {
        ZERO = 0;
        new ImmutableIntArray(new int[0]);
    }

    /**
     * Keeps the caller's array without copying, so later writes to that array show up in equals,
     * hashCode and toString.
     */
    public ImmutableIntArray(int[] values) {
        this.length = values.length;
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ImmutableIntArray)) return false;
        ImmutableIntArray other = (ImmutableIntArray) obj;
        int len = other.length;
        // Lengths are compared first so the loop below stays in range for both arrays.
        if (length != len) return false;
        for (int i = 0; i < length; i++) {
            ResourceResolver.checkElementIndex(i, length);
            int value = values[i];
            ResourceResolver.checkElementIndex(i, other.length);
            if (value != other.values[i]) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int length = this.length;
        // Same formula as Arrays.hashCode(int[]); for example {1, 2} gives 31 * (31 * 1 + 1) + 2 =
        // 994.
        int hash = 1;
        for (int i = 0; i < length; i++) {
            hash = 31 * hash + values[i];
        }
        return hash;
    }

    @Override
    public final String toString() {
        int length = this.length;
        // Empty arrays return early because the code below reads values[0] without a check.
        if (length == 0) return "[]";
        StringBuilder stringBuilder = new StringBuilder(length * 5);
        stringBuilder.append('[');
        int[] values = this.values;
        stringBuilder.append(values[0]);
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ");
            stringBuilder.append(values[i]);
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

}
