// Stand-in for AndroidX ViewCompat.getRootWindowInsets under a renamed name.
package app.compat;

import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps only system-window insets, unlike ViewCompat's full WindowInsetsCompat.
 */
public final class RootInsets {
    public static WindowInsetsData of(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsData(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
