package app.ads4;

import com.huawei.hms.ads.consent.inter.Consent;
import com.huawei.openalliance.ad.inter.HiAd;

public final class NpaRefreshTask implements Runnable {

    public final HiAd ad;

    public NpaRefreshTask(HiAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Runs the server-consent NPA lookup for the context from HiAd.a(ad).
        Consent.getInstance(HiAd.a(this.ad)).getNpaAccordingToServerConsent();
    }
}
