// Stand-in for the HMS Ads device helper under its renamed package: Honor check and the system navigation mode.
package ads.runtime;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class DeviceUtils {
    public static boolean isHonorDevice() {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** 0 three-button, 1 two-button, 2 gesture navigation, as the system setting says. */
    public static int getNavigationMode(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0);
    }
}
