package app.calledex;

import java.util.zip.ZipEntry;

// zip条目信息
public final class ApkEntryInfo {
    /**
     * Holds a zip entry together with its path and name strings.
     */
    public final ZipEntry zipEntry;
    public final String path;
    public final String name;

    public ApkEntryInfo(ZipEntry zipEntry, String path, String name) {
        this.zipEntry = zipEntry;
        this.path = path;
        this.name = name;
    }
}
