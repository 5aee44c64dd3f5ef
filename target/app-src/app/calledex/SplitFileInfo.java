package app.calledex;

import java.io.File;

// 文件信息标识
public final class SplitFileInfo {
    /**
     * No equals or hashCode override, so hash sets compare instances by identity.
     */
    public File file;
}
