// Stand-in for the HMS Ads device-info cache under its renamed package: init(context) reads the device facts once.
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
}
