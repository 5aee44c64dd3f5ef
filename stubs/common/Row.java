// Stand-in for an HMS Ads download-button style entry (R8-merged under this name, kind 15): a background drawable and a text colour.
package common;

import android.graphics.drawable.Drawable;

public final class Row {
    public final int kind;
    public Drawable drawable;
    public int color;

    public Row(int kind, char unused) {
        this.kind = kind;
    }
}
