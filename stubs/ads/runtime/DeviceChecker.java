// Stand-in for the HMS Ads device-type checks under its renamed package.
package ads.runtime;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class DeviceChecker {
    /** True on a phone or tablet: not a TV, watch or car UI. */
    public static boolean isPhoneOrPad(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return mode == Configuration.UI_MODE_TYPE_NORMAL || mode == Configuration.UI_MODE_TYPE_UNDEFINED;
    }

    public static boolean isEinkDevice() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains("eink");
    }
}
