// Stand-in for AppCompat's API 29 ViewUtils helper: View.computeSystemWindowInsets.
package app.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class FitWindowsApi29 {
    public static void computeFitSystemWindows(View view, Rect insets, Rect outLocalInsets) {
        WindowInsets in = new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom))
                .build();
        WindowInsets out = view.computeSystemWindowInsets(in, outLocalInsets);
        insets.set(out.getSystemWindowInsetLeft(), out.getSystemWindowInsetTop(), out.getSystemWindowInsetRight(), out.getSystemWindowInsetBottom());
    }
}
