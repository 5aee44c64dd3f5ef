// Stand-in for an R8 enum switch map: index by ordinal; 1 marks the "no output device" type (the second).
package app.output;

public final class OutputSwitch {
    public static final int[] map = {0, 1, 0};
}
