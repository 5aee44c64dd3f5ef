// Stand-in for the R8-renamed Guava Preconditions helper that the int-array pieces call.
package support;

public final class ResourceResolver {
    private ResourceResolver() {}

    /**
     * A negative index gets this size message; Guava says "must not be negative".
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
