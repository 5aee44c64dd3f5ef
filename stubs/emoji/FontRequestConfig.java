// Stand-in for emoji2's FontRequestEmojiCompatConfig under a renamed name: holds its loader.
package emoji;

public final class FontRequestConfig {
    public final FontRequestLoader loader;

    public FontRequestConfig(FontRequestLoader loader) {
        this.loader = loader;
    }
}
