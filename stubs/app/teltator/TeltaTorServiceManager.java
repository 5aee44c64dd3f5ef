// Stand-in for the HMS Ads kit IPC service manager under its renamed package. The PPS kit is not on the host: calls are
// logged and dropped, and no callback is ever answered.
package app.teltator;

import android.content.Context;

import com.huawei.hms.ads.d1_2;

public final class TeltaTorServiceManager {
    private static TeltaTorServiceManager instance;

    public static synchronized TeltaTorServiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new TeltaTorServiceManager();
        }
        return instance;
    }

    public void callRemote(String method, String params, Object callback, Class<?> resultType) {
        d1_2.g("TeltaTorServiceManager", "kit call %s skipped: no kit", method);
    }
}
