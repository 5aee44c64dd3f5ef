// Stand-in for Media3 MimeTypes.isImage under a renamed name.
package app.format;

public final class MimeChecks {
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
