// Stand-in for Compose's BitmapPainter under a renamed name: an image with its packed source offset and size
// and a filter quality.
package painting;

import graphics.AndroidBitmapImage;

public final class BitmapPainter {
    public final AndroidBitmapImage image;
    public final long srcOffset;
    public final long srcSize;
    public int quality;

    public BitmapPainter(AndroidBitmapImage image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
    }
}
