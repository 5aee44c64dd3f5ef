package app.calledex;

import java.io.File;

// 旧版本so清理 异步
public final class OldLibCleanTask implements Runnable {
    public final String dirPath;
    public final int versionCode;
    public final boolean preClean;

    /**
     * versionCode is matched as a decimal substring of each entry's path, so with preClean,
     * version 12 also keeps entries whose path contains 123.
     */
    public OldLibCleanTask(String dirPath, int versionCode, boolean preClean) {
        this.dirPath = dirPath;
        this.versionCode = versionCode;
        this.preClean = preClean;
    }

    @Override
    public final void run() {
        File nativeDir = new File(dirPath);
        String verValue = Integer.toString(versionCode);
        // listFiles returns null on an I/O error, and each call lists the directory again.
        if (nativeDir.exists() && nativeDir.isDirectory() && nativeDir.listFiles() != null && nativeDir.listFiles().length > 0) {
            for (File file : nativeDir.listFiles()) {
                // preClean时保留路径中含当前版本号的条目
                if (!preClean || !file.getPath().contains(verValue)) {
                    NativeLibCleaner.deleteRecursively(file);
                    file.getName();
                    AdFlowHelper.logInfo("_calleDexLoadNative");
                }
            }
        }
    }
}
