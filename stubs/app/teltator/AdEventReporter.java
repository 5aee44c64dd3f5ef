// Stand-in for the HMS Ads kit IPC reporter under its renamed package. The PPS kit is not on the host: calls are logged and
// dropped, and no callback is ever answered.
package app.teltator;

import android.content.Context;

import com.huawei.hms.ads.d1_2;

public final class AdEventReporter {
    private static AdEventReporter instance;

    public static synchronized AdEventReporter getInstance(Context context) {
        if (instance == null) {
            instance = new AdEventReporter();
        }
        return instance;
    }

    public void call(String method, String params, Object callback, Object resultType) {
        d1_2.g("AdEventReporter", "kit call %s skipped: no kit", method);
    }

    public void report(String method, String params, Object callback, Class<?> resultType) {
        d1_2.g("AdEventReporter", "kit report %s skipped: no kit", method);
    }
}
