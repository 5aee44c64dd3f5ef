/*
 * Runnable whose kind picks one of three setup jobs for the ad object. Kind 0 registers a shared
 * analysis object, created once from the application context and kept in D2_2.c, with the dynamic
 * loader analysis, then initializes x1_2 and device info. Kind 1 reads the preRequest setting from
 * the ad's O0_2 under its lock and reports it, together with a TV check, through the event
 * reporter. Any other kind deletes the hiad folders under the internal and external cache
 * directories.
 */
package app.ads4;

import android.content.Context;

import app.teltator.AdEventReporter;

import ads.runtime.DeviceChecker;
import ads.runtime.CommonUtils;
import ads.runtime.AdUtils;
import ads.runtime.DeviceInfoUtils;

import com.huawei.hms.ads.D2_2;
import com.huawei.hms.ads.O0_2;
import com.huawei.hms.ads.analysis.DynamicLoaderAnalysis;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.x0_2;
import com.huawei.hms.ads.x1_2;
import com.huawei.openalliance.ad.inter.HiAd;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetupTask implements Runnable {

    public final int kind;

    public final HiAd ad;

    public SetupTask(HiAd ad, int i) {
        this.kind = i;
        this.ad = ad;
    }

    @Override
    public final void run() {
        String cachePath;
        String externalCachePath = null;
        Integer preRequestType;
        boolean isTv;
        File cacheDir;
        File externalCacheDir;
        switch (this.kind) {
            case 0:
                HiAd hiAd = this.ad;
                Context context = hiAd.a;
                try {
                    // D2_2.c is created only on the first run and reused after that. Any failure
                    // here is logged by its exception class name, so the x1_2 and device info
                    // steps still run.
                    if (D2_2.c == null) {
                        x0_2 analysis = new x0_2();
                        analysis.a = context.getApplicationContext();
                        D2_2.c = analysis;
                    }
                    DynamicLoaderAnalysis.getInstance().registerDynamicLoaderAnalysis("decouple", D2_2.c);
                } catch (Throwable th) {
                    d1_2.f("DyLoaderAnalysisUtil", "init analysis err: %s", th.getClass().getSimpleName());
                }
                x1_2.a(hiAd.a);
                DeviceInfoUtils.init(hiAd.a);
                return;
            case 1:
                O0_2 settings = this.ad.b;
                synchronized (settings.d) {
                    // An empty settings map, or a null from toIntegerOrNull, falls back to type 0;
                    // the read happens under settings.d.
                    preRequestType = !AdUtils.isEmptyMap(settings.c) ? AdUtils.toIntegerOrNull((String) settings.c.get("preRequest")) : null;
                    if (preRequestType == null) {
                        preRequestType = 0;
                    }
                }
                isTv = DeviceChecker.isTv(this.ad.a);
                d1_2.h("HiAd", "preRequest, type: %s, isTv: %s", preRequestType, isTv);
                // A report is skipped only when the type is 0 and the device is not a TV; for
                // example, type 0 on a TV still sends {"preReqType":0,"isTv":true}.
                if (preRequestType == 0 && !isTv) {
                    return;
                }
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("preReqType", preRequestType);
                    jSONObject.put("isTv", isTv);
                    AdEventReporter.getInstance(this.ad.a.getApplicationContext()).callRemote("preRequest", jSONObject.toString(), null, null);
                    return;
                } catch (JSONException unused) {
                    d1_2.e("HiAd", "preRequest error.");
                    return;
                }
            default:
                StringBuilder sb = new StringBuilder();
                Context context2 = this.ad.a;
                // With a cache path of "/c", the built path becomes "/c/hiad/"; with no context or
                // no cache dir, the prefix is empty.
                if (context2 != null && (cacheDir = context2.getCacheDir()) != null) {
                    cachePath = CommonUtils.getCanonicalPathSafe(cacheDir);
                } else {
                    cachePath = "";
                }
                sb.append(cachePath);
                sb.append(File.separator);
                sb.append("hiad");
                sb.append(File.separator);
                String string = sb.toString();
                if (!AdUtils.isBlank(string) && !AdUtils.isBlank(string)) {
                    CommonUtils.deleteRecursively(new File(string));
                }
                StringBuilder sb2 = new StringBuilder();
                if (context2 == null) {
                    externalCachePath = "";
                } else {
                    // If the external cache lookup throws, it is logged and the external deletion
                    // below is skipped.
                    try {
                        externalCacheDir = context2.getExternalCacheDir();
                        if (externalCacheDir != null) {
                            externalCachePath = CommonUtils.getCanonicalPathSafe(externalCacheDir);
                        }
                    } catch (Exception unused2) {
                        d1_2.e("StoUtils", "getExternalFilesDir exception, use memory card folder.");
                    }
                }
                // externalCachePath stays null when the external dir is null or the lookup threw,
                // and append then adds the text "null".
                sb2.append(externalCachePath);
                sb2.append(File.separator);
                sb2.append("hiad");
                sb2.append(File.separator);
                String string2 = sb2.toString();
                // A null prefix skips deletion, while the empty prefix used when there is no
                // context does not.
                if (externalCachePath != null && !AdUtils.isBlank(string2)) {
                    CommonUtils.deleteRecursively(new File(string2));
                    return;
                }
                return;
        }
    }
}
