package app.calledex;

import android.content.Context;
import android.content.pm.PackageInfo;

public interface ClassLoaderCreator {
    /**
     * Creates a ClassLoader from a context, class path, kind and package info.
     */
    ClassLoader createClassLoader(Context context, String classPath, int kind, PackageInfo packageInfo);
}
