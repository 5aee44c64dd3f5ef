// Stand-in for the HMS Ads device-info cache under its renamed package: init(context) reads the device facts once;
// the screen size from the display metrics.
package ads.runtime;

import android.content.Context;
import android.os.Build;

public final class DeviceInfoUtils {
    public static String model;
    public static String packageName;

    private DeviceInfoUtils() {}

    public static synchronized void init(Context context) {
        model = Build.MODEL;
        packageName = context.getPackageName();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
