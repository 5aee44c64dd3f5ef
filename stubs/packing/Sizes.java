// Stand-in for Compose's IntSize packing under a renamed name: width in the high 32 bits, height in the low.
package packing;

public final class Sizes {
    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
