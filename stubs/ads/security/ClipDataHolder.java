// Stand-in for the HMS Ads empty ClipData holder under its renamed package (set on intents so no clip is passed on).
package ads.security;

import android.content.ClipData;

public final class ClipDataHolder {
    public static final ClipData CLIP_DATA = ClipData.newPlainText("", "");
}
