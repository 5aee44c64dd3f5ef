// Stand-in for Compose's AndroidImageBitmap (Android-only) under a renamed name: wraps an android.graphics.Bitmap.
package graphics;

import android.graphics.Bitmap;

public final class AndroidBitmapImage {
    public final Bitmap bitmap;

    public AndroidBitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
