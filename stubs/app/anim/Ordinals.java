// Stand-in for an R8 enum-ordinal helper: the 1-based ordinal R8 stores becomes 0-based.
package app.anim;

public final class Ordinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
