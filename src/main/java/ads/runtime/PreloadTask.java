/*
 * Runnable whose taskType selects one of four jobs. Type 0 checks device and install conditions;
 * when all pass, it triggers a cached-content query and submits a type 1 task. Type 1 registers
 * the shared ad.a receiver for the preload action. Type 2 requests native location when the
 * location info flag is set, and any other type requests async location.
 */
package ads.runtime;

import android.content.Context;
import android.content.IntentFilter;

import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.l0_2;
import com.huawei.openalliance.ad.utils.ad;

import app.teltator.AdEventReporter;

public final class PreloadTask implements Runnable {
    public final int taskType;
    public final Context context;

    @Override
    public void run() {
        // Example: new PreloadTask(ctx, 2) takes the native-location branch, while taskType 3 or
        // -1 falls through to default.
        switch (this.taskType) {
            case 0:
                Context context = this.context;
                String message;
                // The checks run in order, and the first one that fails picks the message passed
                // to d1_2.b with tag y. The device check passes if it is a phone or pad, or if the
                // stored deviceType equals "0" ignoring case.
                if (DeviceChecker.isPhoneOrPad(context) || "0".equalsIgnoreCase((String) ConfigStore.getInstance(context).deviceType)) {
                    if (l0_2.a(context)) {
                        if (DeviceChecker.isEinkDevice()) {
                            message = "kit preload not support eink";
                        } else if (HmsInstallChecker.isHmsInstalled(context)) {
                            d1_2.b("KitDataUtil", "prepare cached contentId");
                            AdEventReporter.getInstance(context).call("triggerQueryCachedContent", null, null, null);
                            ad preloadReceiver = ad.a;
                            // Receiver registration is deferred to a separate type 1 task queued
                            // with TaskType.SEQUENCE, and this branch returns before reaching
                            // d1_2.b.
                            TaskExecutor.submit(new PreloadTask(context, 1), TaskType.SEQUENCE);
                            return;
                        } else {
                            message = "hms not installed";
                        }
                    } else {
                        message = "kit preload only support inner device";
                    }
                } else {
                    message = "kit preload only support phone or pad";
                }
                d1_2.b("y", message);
                return;
            case 1:
                // A null context skips registration without any message.
                if (this.context != null) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.huawei.hwid.pps.preload");
                    // ad.a is created lazily and then reused, so every type 1 task registers the
                    // same object.
                    if (ad.a == null) {
                        ad.a = new ad();
                    }
                    AdUtils.registerReceiverWithPermission(this.context, ad.a, intentFilter, "com.huawei.permission.app.DOWNLOAD");
                    return;
                }
                return;
            case 2:
                Context context2 = this.context;
                // Native location is requested only when the d field of buildLocationInfo is true;
                // otherwise the switch-off message goes to d1_2.g.
                if (AdUtils.buildLocationInfo(context2).d) {
                    AdUtils.requestNativeLocation(context2, 1);
                    return;
                } else {
                    d1_2.g("LocationUtils", "loc_tag sendAsyncLocationByNative failed because switch is off");
                    return;
                }
            default:
                // Any Throwable from the async request is caught, and only its simple class name
                // is passed on, not its message.
                try {
                    AdUtils.requestAsyncLocation(this.context);
                    return;
                } catch (Throwable th) {
                    d1_2.i("LocationUtils", "loc_tag asyncLocation exception: " + th.getClass().getSimpleName());
                    return;
                }
        }
    }

    public PreloadTask(Context context, int i) {
        this.taskType = i;
        this.context = context;
    }
}
