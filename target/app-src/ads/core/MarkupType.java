package ads.core;

/**
 * Format of the ad markup.
 */
public enum MarkupType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    MarkupType (final String asset) {
        value = asset;
    }

    @Override
    public final String toString() {
        return value;
    }
}
