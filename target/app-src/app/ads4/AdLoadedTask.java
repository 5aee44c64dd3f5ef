package app.ads4;

import android.content.Context;

import com.huawei.hms.ads.C2_2;
import com.huawei.hms.ads.b2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.i_2;
import com.huawei.openalliance.ad.beans.metadata.DelayInfo;

import java.util.HashMap;

/**
 * Runnable built with the results of a finished load; run() stamps the current time once and uses
 * it both for the switch delay since startTime and for the total load duration.
 */
public final class AdLoadedTask implements Runnable {
    public final long startTime;
    public final boolean forceNotify;
    public final AdLoadSession presenter;
    public final HashMap results;

    public AdLoadedTask(AdLoadSession presenter, long startTime, HashMap results, boolean forceNotify) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.results = results;
        this.forceNotify = forceNotify;
    }

    @Override
    public final void run() {
        AdLoadSession presenter = this.presenter;
        i_2 listener = presenter.loadListener;
        HashMap hashMap = this.results;
        // Stamped before any callback, so listener time is excluded from both delays; e.g.
        // startTime 1000 and a stamp of 1012 give 12 ms.
        presenter.mainThreadTime = System.currentTimeMillis();
        presenter.delayInfo.a0().q(presenter.mainThreadTime);
        long passedTime = presenter.mainThreadTime - startTime;
        presenter.delayInfo.w(passedTime);
        d1_2.h("n", "onAdsLoaded main thread switch: %s ms", passedTime);
        if (listener != null) {
            listener.c(hashMap);
        }

        b2 banner = presenter.bannerView;
        if (banner != null) {
            banner.b(hashMap, forceNotify);
        }

        // Report the successful load together with its total duration.
        Context context = presenter.context;
        String adId = presenter.adId;
        int adType = presenter.adType;
        // Measured to the same stamp, not to the end of the callbacks above.
        long delayTime = presenter.mainThreadTime - presenter.loadStartTime;
        DelayInfo delayInfo = presenter.delayInfo;
        C2_2.d(200, adType, delayTime, context, delayInfo, adId, hashMap);
    }
}
