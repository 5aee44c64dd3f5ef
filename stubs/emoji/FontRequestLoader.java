// Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader under a renamed name: holds its query.
package emoji;

import android.content.Context;

import fonts.FontRequest;

public final class FontRequestLoader {
    public final Context context;
    public final FontRequest request;

    public FontRequestLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
