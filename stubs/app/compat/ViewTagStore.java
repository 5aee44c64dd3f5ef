// Stand-in for AndroidX ViewCompat statics under a renamed name: the per-view map and dispatching insets to a view.
package app.compat;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap<View, Object> tagMap = new WeakHashMap<>();

    public static WindowInsetsData dispatchInsets(View view, WindowInsetsData insets) {
        WindowInsets in = new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(insets.left(), insets.top(), insets.right(), insets.bottom()))
                .build();
        WindowInsets out = view.onApplyWindowInsets(in);
        return new WindowInsetsData(out.getSystemWindowInsetLeft(), out.getSystemWindowInsetTop(), out.getSystemWindowInsetRight(), out.getSystemWindowInsetBottom());
    }
}
