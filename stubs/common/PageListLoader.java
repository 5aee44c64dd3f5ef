// Stand-in for an R8-merged string helper: appends a number to a message.
package common;

public final class PageListLoader {
    public static String concat(int value, String message) {
        return message + value;
    }
}
