// Stand-in for a font-load target (ResourcesCompat.FontCallback shape).
package typeface;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void onTypefaceLoaded(Typeface typeface);
}
