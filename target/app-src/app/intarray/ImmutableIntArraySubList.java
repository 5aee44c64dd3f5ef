package app.intarray;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import support.ResourceResolver;

/** int数组中 [start, end) 区间的列表视图。 */
public final class ImmutableIntArraySubList extends AbstractList<Integer> implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    /**
     * start and end are not checked here; the view reads and writes the given array in [start,
     * end), and writes through set change that array.
     */
    public ImmutableIntArraySubList(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object target) {
        if (target instanceof Integer) {
            int value = (Integer) target;
            for (int i = start; i < end; i++) {
                if (array[i] == value) return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Other lists fall back to AbstractList.equals, which compares element by element.
        if (!(obj instanceof ImmutableIntArraySubList)) return super.equals(obj);
        ImmutableIntArraySubList other = (ImmutableIntArraySubList) obj;
        int len = size();
        if (other.size() != len) return false;
        for (int i = 0; i < len; i++) {
            // Elements are matched by offset from each view's own start, so views at different
            // positions with the same contents are equal.
            if (array[start + i] != other.array[other.start + i]) return false;
        }
        return true;
    }

    @Override
    public final Integer get(int index) {
        ResourceResolver.checkElementIndex(index, size());
        return array[start + index];
    }

    @Override
    public final int hashCode() {
        // Follows the List.hashCode formula, and Integer.hashCode is the int itself, so any
        // List<Integer> with the same elements hashes the same.
        int hash = 1;
        for (int i = start; i < end; i++) {
            hash = 31 * hash + array[i];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object target) {
        if (target instanceof Integer) {
            int value = (Integer) target;
            for (int i = start; i < end; i++) {
                // The index is relative to start; with start 3, a match at array[5] returns 2.
                if (array[i] == value) return i - start;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // Always false, because subList below returns Collections.emptyList instead of building an
        // empty view.
        return false;
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target instanceof Integer) {
            int value = (Integer) target;
            for (int i = end - 1; i >= start; i--) {
                if (array[i] == value) return i - start;
            }
        }
        return -1;
    }

    @Override
    public final Integer set(int index, Integer element) {
        ResourceResolver.checkElementIndex(index, size());
        int oldValue = array[start + index];
        // this implicitly checks for nulls
        array[start + index] = element;
        return oldValue;
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List<Integer> subList(int fromIndex, int toIndex) {
        ResourceResolver.checkPositionIndexes(fromIndex, toIndex, size());
        // Offsets are shifted by start so the new view indexes the same array; with start 2,
        // subList(1, 3) covers [3, 5).
        return (fromIndex == toIndex)
                ? Collections.<Integer>emptyList()
                : new ImmutableIntArraySubList(start + fromIndex, start + toIndex, array);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(size() * 5);
        stringBuilder.append('[');
        // The first element is appended before the loop, so the view must hold at least one
        // element.
        stringBuilder.append(array[start]);
        for (int i = start + 1; i < end; i++) {
            stringBuilder.append(", ");
            stringBuilder.append(array[i]);
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
