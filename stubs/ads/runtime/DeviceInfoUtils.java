// Stand-in for the Huawei PPS device info helper: model, brand and OS as JSON.
package ads.runtime;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoUtils {
    public static String getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("model", Build.MODEL);
            info.put("brand", Build.BRAND);
            info.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        return info.toString();
    }
}
