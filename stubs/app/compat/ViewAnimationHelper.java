// Stand-in for an AndroidX view-animation helper: makes the view ready to animate (hardware layer).
package app.compat;

import android.view.View;

public final class ViewAnimationHelper {
    public static void prepare(View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
