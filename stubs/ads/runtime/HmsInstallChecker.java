// Stand-in for the HMS Core install check under its renamed package.
package ads.runtime;

import android.content.Context;

public final class HmsInstallChecker {
    public static boolean isHmsInstalled(Context context) {
        return BoostUi.isAppInstalled(context, BoostUi.getHmsPackageName(context));
    }
}
