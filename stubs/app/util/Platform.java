// Stand-in for Media3's Util.SDK_INT under a renamed name.
package app.util;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
