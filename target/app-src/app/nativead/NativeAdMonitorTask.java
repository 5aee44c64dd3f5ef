package app.nativead;

import com.huawei.hms.ads.nativead.NativeAdMonitor;
import com.huawei.openalliance.ad.inter.data.e_2;
import com.huawei.openalliance.ad.inter.data.i_2;

/** Runnable on a {@link NativeAdMonitor}; the action is chosen by {@code kind}. */
public final class NativeAdMonitorTask implements Runnable {

    public final NativeAdMonitor monitor;
    public final int kind;

    public NativeAdMonitorTask(NativeAdMonitor monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public void run() {
        // Kind 0 calls f.g() only when both d and i are set. Any other kind passes i.u() and f.q
        // to c with null and false, and does nothing when i is null.
        switch (kind) {
            case 0: {
                NativeAdMonitor adMonitor = monitor;
                i_2 contentData = adMonitor.i;
                if (adMonitor.d != null && contentData != null) {
                    adMonitor.f.g();
                }
                break;
            }
            default: {
                NativeAdMonitor adMonitor = monitor;
                e_2 contentData = adMonitor.i;
                if (contentData != null) {
                    adMonitor.c(contentData.u(), adMonitor.f.q, null, false);
                }
                break;
            }
        }
    }
}
