package app.ads4;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.ipc.CallResult;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

public final class InstallPermissionCallback implements RemoteCallResultCallback {
    public static InstallPermissionCallback instance;
    public static final byte[] lock = new byte[0];

    /**
     * Lazily creates one shared instance. Creation happens under lock, so concurrent callers all
     * get the same object.
     */
    public static InstallPermissionCallback getInstance() {
        InstallPermissionCallback installPermissionCallback;
        synchronized (lock) {
            if (instance == null) {
                instance = new InstallPermissionCallback();
            }
            installPermissionCallback = instance;
        }
        return installPermissionCallback;
    }

    @Override
    public void onRemoteCallResult(String str, CallResult callResult) {
        // Only code 200 counts as success. Every other code, including other 2xx, is logged as an
        // error.
        if (callResult.getCode() == 200) {
            d1_2.c("HiAd", "success: set install permission in hms, %s", str);
        } else {
            d1_2.f("HiAd", "error: set install permission in hms, %s", str);
        }
    }
}
