// Stand-in for the R8-named RecyclerView.LayoutManager: child views, decorated bounds and padding of its view.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Decorated edges here ignore item decoration insets, which RecyclerView's LayoutManager includes.
 */
public class j_2 {
    public ViewGroup view;

    public View getChildAt(int index) {
        return view == null ? null : view.getChildAt(index);
    }

    public int getDecoratedLeft(View child) {
        return child.getLeft();
    }

    public int getDecoratedRight(View child) {
        return child.getRight();
    }

    public int getPaddingLeft() {
        return view == null ? 0 : view.getPaddingLeft();
    }

    public int getPaddingRight() {
        return view == null ? 0 : view.getPaddingRight();
    }

    public int getWidth() {
        return view == null ? 0 : view.getWidth();
    }
}
