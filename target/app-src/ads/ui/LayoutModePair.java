package ads.ui;

import android.widget.RelativeLayout;

/**
 * Immutable pair of a layout and an int mode; both fields are final.
 */
public final class LayoutModePair {
    public final int mode;
    public final RelativeLayout layout;

    public LayoutModePair(RelativeLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }
}
