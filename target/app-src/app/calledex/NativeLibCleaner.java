package app.calledex;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

// 目录递归删除 异步清理
public abstract class NativeLibCleaner {
    /**
     * No core threads and a SynchronousQueue, so each task reuses an idle thread or starts a new
     * one. Idle threads exit after 60 seconds.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 2147483647, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());

    public static void scheduleClean(ZipFile apkZipFile, String nativeLibraryPath, PackageInfo packageInfo, boolean preClean) {
        // The zip is closed first, even when no clean is scheduled.
        AdFlowHelper.closeQuietly(apkZipFile);
        try {
            if (!TextUtils.isEmpty(nativeLibraryPath) && packageInfo.versionCode > 0) {
                executor.execute(new OldLibCleanTask(nativeLibraryPath, packageInfo.versionCode, preClean));
            }
            return;
        } catch (Exception ignored) {
            AdFlowHelper.logError("_calleDexLoadNative");
            return;
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. After one child fails,
     * the short-circuit skips its later siblings and the directory itself. A missing file returns
     * false.
     */
    public static boolean deleteRecursively(File f) {
        boolean ret = true;
        if(f.exists() && f.isDirectory() && f.listFiles() != null && f.listFiles().length > 0) {
            boolean canDeleteNow = true;
            for(File item : f.listFiles()) {
                canDeleteNow = canDeleteNow && deleteRecursively(item);
            }
            ret = canDeleteNow;
        }
        ret = ret && f.delete();
        return ret;
    }
}
