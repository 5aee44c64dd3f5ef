// Stand-in for R8-merged string builders: message pieces joined with their numbers.
package format;

public final class MessageFormatter {
    public static String formatRange(int start, int end, String startLabel, String endLabel) {
        return startLabel + start + endLabel + end;
    }

    public static String formatMismatch(int expected, String expectedLabel, String gotLabel, String hexLabel, int got) {
        return expectedLabel + expected + gotLabel + got + hexLabel;
    }
}
