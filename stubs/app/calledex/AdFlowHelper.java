// Stand-in for the HMS calleDex helper class (logging and file helpers) under its renamed name.
package app.calledex;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class AdFlowHelper {
    private static final String TAG = "calleDex";

    public static void logError(String message) {
        Log.w(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    /** The canonical path of [file], or its absolute path when that fails. */
    public static String getFilePath(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    public static void closeQuietly(ZipFile zip) {
        if (zip == null) {
            return;
        }
        try {
            zip.close();
        } catch (IOException e) {
            logError("close zip failed");
        }
    }
}
