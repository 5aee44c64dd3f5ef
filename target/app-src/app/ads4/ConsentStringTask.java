package app.ads4;

import android.content.Context;

import app.teltator.TeltaTorServiceManager;

import ads.runtime.AdUtils;

import com.huawei.openalliance.ad.inter.HiAd;

/**
 * With kind 0, the string is sent as the TCF consent string. With any other kind, the same string
 * is the name of a no-argument method to invoke.
 */
public final class ConsentStringTask implements Runnable {

    public final int kind;

    public final HiAd ad;
    public final String consentString;

    public ConsentStringTask(HiAd ad, String str, int i) {
        this.kind = i;
        this.ad = ad;
        this.consentString = str;
    }

    @Override
    public final void run() {
        String value = this.consentString;
        HiAd hiAd = this.ad;
        switch (kind) {
            case 0:
                TeltaTorServiceManager.getInstance(hiAd.a).callRemote("setTCFConsentString", value, null, null);
                return;
            default:
                // Looks the class up reflectively and calls the method named by the stored string.
                Class clazz = AdUtils.loadClassOrNull("com.huawei.openalliance.ad.inter.p");
                // A missing class or a null instance ends the task without any call or log.
                if (clazz != null) {
                    Object instance = AdUtils.invokeMethod(null, clazz, "getInstance", new Class[]{Context.class}, new Object[]{hiAd.a});
                    if (instance != null) {
                        AdUtils.invokeMethod(instance, clazz, value, null, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
