// Stand-in for Compose's IntOffset under a renamed name: ORIGIN is IntOffset.Zero packed into a long.
package unit;

public final class PackedOffset {
    public static final long ORIGIN = 0L;
}
