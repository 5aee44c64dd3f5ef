// Stand-in for AndroidX WindowInsetsCompat under a renamed name: system-window insets.
package app.compat;

/**
 * There is no equals here, so two instances compare by identity, unlike WindowInsetsCompat, which
 * compares the insets.
 */
public class WindowInsetsData {
    final int left;
    final int top;
    final int right;
    final int bottom;

    public WindowInsetsData(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int left() {
        return left;
    }

    public int top() {
        return top;
    }

    public int right() {
        return right;
    }

    public int bottom() {
        return bottom;
    }

    public WindowInsetsData replace(int left, int top, int right, int bottom) {
        return new WindowInsetsData(left, top, right, bottom);
    }
}
