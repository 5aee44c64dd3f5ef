// Stand-in for the HMS Ads drawable-to-bitmap helper under its renamed package.
package ads.runtime;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableConverter {
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The ad-choices page opener R8 merged here; with no ad SDK there is no page to open. */
    public static boolean open(android.content.Context context, com.huawei.openalliance.ad.beans.inner.SourceParam param, app.callbacks.ChoicesResultCallback callback) {
        com.huawei.hms.ads.d1_2.h("DrawableConverter", "no choices page for %s", param.url);
        return false;
    }
}
