// Stand-in for AndroidX OnApplyWindowInsetsListener under a renamed name.
package app.compat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
