// Stand-in for Media3's NetworkTypeObserver display-info callback (and the GMS-ads copy, kind 1): 5G NSA/advanced
// overrides report network type 10, others 5.
package device;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import com.google.android.gms.internal.ads.Xm;

public final class TelephonyDisplayCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final Object observer;
    public final int kind;

    public TelephonyDisplayCallback(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // Unlike Media3, which also reports 5G NSA for OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE, this
        // stub gives that override 5.
        boolean fiveG = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        int type = fiveG ? 10 : 5;
        if (kind == 0) {
            NetworkTypeObserver.updateNetworkType((NetworkTypeObserver) observer, type);
        } else {
            Xm.h((Xm) observer, type);
        }
    }
}
