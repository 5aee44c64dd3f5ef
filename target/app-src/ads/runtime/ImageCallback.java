package ads.runtime;

import android.graphics.drawable.Drawable;

/**
 * Callback that gets a loaded drawable together with its source url.
 */
public interface ImageCallback {
    void Code();

    void onResult(String url, Drawable drawable);
}
