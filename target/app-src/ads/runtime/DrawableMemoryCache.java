package ads.runtime;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.huawei.hms.ads.G0_2;

import java.lang.ref.WeakReference;

/**
 * Entries are sized in bytes, so maxSize is a byte budget. Values are weak references and may be
 * cleared while still cached.
 */
public final class DrawableMemoryCache extends LruCache<String, WeakReference<Drawable>> {
    public DrawableMemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(String str, WeakReference<Drawable> weakReference) {
        Drawable drawable = null;
        if (weakReference != null) {
            drawable = weakReference.get();
        }
        // A cleared reference or another drawable type counts as 1.
        int i = 1;
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null) {
                    i = bitmap.getByteCount();
                }
            } else if (drawable instanceof G0_2) {
                G0_2 compositeDrawable = (G0_2) drawable;
                int size = compositeDrawable.k.size();
                int count = compositeDrawable.j.size() + size;
                // Estimates width × height × 4 for each of the k and j entries, so 3 entries of
                // 100×50 give 60,000. A zero or overflowed product keeps 1.
                int widthTotal = compositeDrawable.getIntrinsicWidth() * count;
                // 4 bytes per ARGB pixel
                int byteCount = compositeDrawable.getIntrinsicHeight() * widthTotal * 4;
                if (byteCount > 0) {
                    i = byteCount;
                }
            }
        }
        return i;
    }
}
