package app.ads4;

import com.huawei.hms.ads.O0_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.ipc.CallResult;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

/**
 * With kind 0, the flag is stored as full_screen_notify, and with other kinds as
 * auto_open_forbidden. Either way it is stored only after a 200 result.
 */
public final class PreferenceSaveCallback implements RemoteCallResultCallback {

    public final int kind;

    public final HiAd ad;
    public final boolean flag;

    public PreferenceSaveCallback(HiAd ad, boolean flag, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.flag = flag;
    }

    private void saveFlag(String callName, CallResult result) {
        if (result.getCode() == 200) {
            O0_2 helper = O0_2.d(ad.a);
            boolean flag = this.flag;
            // commit writes before returning. Holding helper.d keeps this write from interleaving
            // with other code that holds that lock.
            synchronized (helper.d) {
                helper.a.edit().putBoolean("full_screen_notify", flag).commit();
            }
        }
    }

    @Override
    public final void onRemoteCallResult(String callName, CallResult result) {
        switch (kind) {
            case 0:
                saveFlag(callName, result);
                return;
            default:
                // Any code other than 200 leaves the stored preference unchanged.
                if (result.getCode() == 200) {
                    d1_2.g("HiAd", "set app AutoOpenForbidden: " + flag);
                    O0_2 helper = O0_2.d(ad.a);
                    boolean flag = this.flag;
                    synchronized (helper.d) {
                        helper.a.edit().putBoolean("auto_open_forbidden", flag).commit();
                    }
                    return;
                }
                return;
        }
    }
}
