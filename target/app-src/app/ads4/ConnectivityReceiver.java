package app.ads4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.runtime.MainThreadPoster;

import com.google.android.gms.internal.ads.UC;
import com.huawei.hms.ads.D2_2;
import com.huawei.openalliance.ad.inter.HiAd;

import tasks.DispatchTask;

/**
 * kind 0 tracks network state from the connected extra. Other kinds hand the intent to the main
 * thread through DispatchTask.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

    public final int kind;

    public final HiAd ad;

    public ConnectivityReceiver(HiAd ad, int kind) {
        super();
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        HiAd hiAd = this.ad;
        switch (this.kind) {
            case 0:
                boolean connected;
                try {
                    // An intent without extras leaves the current state unchanged.
                    if (intent == null || intent.getExtras() == null) {
                        return;
                    }
                    connected = intent.getExtras().getBoolean("connected");
                } catch (Throwable th) {
                    UC.L("onReceive error:", "HiAd", th);
                    return;
                }
                try {
                    // Regaining connection also resets D2_2.d to 0. Losing it only clears hiAd.k.
                    if (connected) {
                        hiAd.k = true;
                        D2_2.d = 0;
                    } else {
                        hiAd.k = false;
                    }
                } catch (Throwable th) {
                    UC.L("onReceive error:", "HiAd", th);
                }
                return;
            default:
                // Null intents are dropped.
                if (intent != null) {
                    MainThreadPoster.post(new DispatchTask(this, intent, context, 20));
                    return;
                }
                return;
        }
    }
}
