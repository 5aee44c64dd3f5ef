/*
 * Routes each received broadcast to one of many unrelated handlers. The kind given at construction
 * picks one branch of onReceive, and target holds the object that branch casts and calls. Several
 * branches turn the active connection into an integer code; on newer platforms one of those codes
 * can lead to a telephony callback registration. Other branches react to screen, notification,
 * dialog, package-install, splash-start and connectivity broadcasts. The instance holds no state
 * beyond kind, target and one network callback, and which intents arrive is decided where it is
 * registered, not here.
 */
package app.broadcast;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Gn;
import com.google.android.gms.internal.ads.Hu;
import com.google.android.gms.internal.ads.JF;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.Xm;
import com.google.android.gms.internal.ads.ep;
import com.google.android.gms.internal.ads.h4;
import com.google.android.gms.internal.ads.u4;
import com.google.android.gms.internal.ads.uc;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.ads.A1_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.t1;
import com.huawei.openalliance.ad.utils.SafeIntent;

import java.lang.ref.WeakReference;
import java.util.Objects;

import capabilities.Capabilities;
import capabilities.CapabilitiesTracker;
import device.NetworkTypeObserver;
import device.Platform;
import device.TelephonyDisplayCallback;
import download.GpDownloadManager;
import events.EventHandler;
import ads.ui.AdMediaSet;
import splash.SplashStartTracker;
import tracking.BroadcastStateTracker;
import tracking.NetworkStateTracker;
import ads.runtime.AdUtils;

/**
 * Because kind is final, the branch is fixed for the life of the instance, and a kind outside 0 to
 * 14 falls to the default connectivity branch.
 */
public final class MultiEventReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch: for example, 7 runs the screen-state branch, and 20 or -1 runs
     * the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a target of the wrong type for the kind fails
     * with ClassCastException only when a broadcast arrives. Kind 0 clears it after its one-shot
     * work.
     */
    public Object target;
    /**
     * Used only by kind 13. It remembers the last default-network callback registered, so the next
     * broadcast can unregister it first and at most one stays registered per receiver.
     */
    private h4 networkCallback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                RewardedLoadedAction rewardedLoadedAction = (RewardedLoadedAction) this.target;
                // With the null check, deliveries after the target is cleared below do nothing,
                // and the work runs only once the target reports ready.
                if (rewardedLoadedAction != null && rewardedLoadedAction.isReady()) {
                    RewardedLoadedAction rewardedLoadedAction2 = (RewardedLoadedAction) this.target;
                    ((FirebaseMessaging) rewardedLoadedAction2.messaging).getClass();
                    FirebaseMessaging.b(rewardedLoadedAction2, 0L);
                    ((FirebaseMessaging) ((RewardedLoadedAction) this.target).messaging).b.unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            case 1:
                // The code stays 0 when there is no connectivity service or the permission check
                // throws, and becomes 1 when there is no connected active network.
                int networkType = 0;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // The outer switch reads the ConnectivityManager type. Mobile (0),
                            // mobile DUN (4) and mobile HIPRI (5) fall through to the subtype
                            // switch, Wi-Fi (1) gives 2, WiMAX (6) gives 5, Ethernet (9) gives 7,
                            // and any other type gives 8.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Subtypes are TelephonyManager network types. GPRS (1) and
                                    // EDGE (2) give 3, the listed values from 3 to 17 give 4, LTE
                                    // (13) gives 5, IWLAN (18) gives 2, and NR (20) gives 9 only
                                    // from API 29 on, else 0. Any unlisted subtype gives 6. For
                                    // example, a phone on LTE reports type 0 and subtype 13, which
                                    // yields 5.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            networkType = Platform.sdkInt >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    networkType = 2;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                                    break;
                            }
                        } else {
                            networkType = 1;
                        }
                    } catch (SecurityException ignored) {
                        // Without permission the network type stays unknown.
                    }
                }
                int sdkInt = Platform.sdkInt;
                NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
                // From API 31 on, a code of 5 is not passed straight on; a TelephonyCallback is
                // registered on the main executor instead. Any RuntimeException, such as a null
                // phone service tripping requireNonNull or a SecurityException, falls back to
                // reporting 5 directly.
                if (sdkInt >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager);
                        TelephonyDisplayCallback callback = new TelephonyDisplayCallback(observer, 0);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException ignored) {
                        NetworkTypeObserver.updateNetworkType(observer, 5);
                        return;
                    }
                }
                // All other codes, and 5 below API 31, go straight to the observer.
                NetworkTypeObserver.updateNetworkType(observer, networkType);
                return;
            case 2:
                // Skips the sticky broadcast replayed at registration, so capabilities are rebuilt
                // only on later changes, from the intent plus the tracker's config and route.
                if (!isInitialStickyBroadcast()) {
                    CapabilitiesTracker capabilitiesTracker = (CapabilitiesTracker) this.target;
                    capabilitiesTracker.onCapabilitiesChanged(Capabilities.fromIntent(context, intent, capabilitiesTracker.config, capabilitiesTracker.route));
                    return;
                }
                return;
            case 3:
                ((u4) this.target).c();
                return;
            case 4:
                ((W4_2) this.target).c(3);
                return;
            case 5:
                // Repeats the kind 1 mapping, but the API-level checks read ep.a instead of
                // Platform.sdkInt, and the result reaches the target through Xm.h.
                int adsNetworkType = 0;
                ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager2 != null) {
                    try {
                        NetworkInfo activeNetworkInfo2 = connectivityManager2.getActiveNetworkInfo();
                        if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnected()) {
                            int type = activeNetworkInfo2.getType();
                            if (type != 0 && type != 4 && type != 5) {
                                switch (type) {
                                    case 1:
                                        adsNetworkType = 2;
                                        break;
                                    case 6:
                                        adsNetworkType = 5;
                                        break;
                                    case 9:
                                        adsNetworkType = 7;
                                        break;
                                    default:
                                        adsNetworkType = 8;
                                        break;
                                }
                            } else {
                                switch (activeNetworkInfo2.getSubtype()) {
                                    case 1:
                                    case 2:
                                        adsNetworkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        adsNetworkType = 4;
                                        break;
                                    case 13:
                                        adsNetworkType = 5;
                                        break;
                                    case 18:
                                        adsNetworkType = 2;
                                        break;
                                    case 20:
                                        adsNetworkType = ep.a >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        adsNetworkType = 6;
                                        break;
                                }
                            }
                        } else {
                            adsNetworkType = 1;
                        }
                    } catch (SecurityException ignored) {
                        // Without permission the network type stays unknown.
                    }
                }
                int adsSdkInt = ep.a;
                Xm adsObserver = (Xm) this.target;
                // As in kind 1, a code of 5 with ep.a at 31 or more registers a TelephonyCallback,
                // here built with mode 1. A null phone service or any RuntimeException ends in
                // reporting 5 instead.
                if (adsSdkInt >= 31 && adsNetworkType == 5) {
                    try {
                        TelephonyManager telephonyManager2 = (TelephonyManager) context.getSystemService("phone");
                        if (telephonyManager2 != null) {
                            TelephonyDisplayCallback callback2 = new TelephonyDisplayCallback(adsObserver, 1);
                            telephonyManager2.registerTelephonyCallback(context.getMainExecutor(), callback2);
                            telephonyManager2.unregisterTelephonyCallback(callback2);
                            return;
                        }
                        throw null;
                    } catch (RuntimeException ignored) {
                        Xm.h(adsObserver, 5);
                        return;
                    }
                }
                Xm.h(adsObserver, adsNetworkType);
                return;
            case 6:
                // Same sticky-broadcast skip as kind 2, with the state rebuilt through JF.c from
                // the target's two fields.
                if (!isInitialStickyBroadcast()) {
                    uc adsCapabilities = (uc) this.target;
                    adsCapabilities.j(JF.c(context, intent, (Gn) adsCapabilities.j, (Hu) adsCapabilities.i));
                    return;
                }
                return;
            case 7:
                // Only screen-on, screen-off and user-present actions trigger a recheck; other
                // actions are logged and ignored.
                if (intent != null) {
                    String action = intent.getAction();
                    t1 screenMonitor = (t1) this.target;
                    d1_2.h(screenMonitor.b, "receive screen state: %s", action);
                    if (TextUtils.equals("android.intent.action.SCREEN_ON", action) || TextUtils.equals("android.intent.action.SCREEN_OFF", action) || TextUtils.equals("android.intent.action.USER_PRESENT", action)) {
                        Context context2 = screenMonitor.c.getContext();
                        // Reading the field initialises AdUtils.
                        int state = AdUtils.defaultCode;
                        // Interactivity defaults to true whenever it cannot be read: no context,
                        // no PowerManager, or an exception from isInteractive.
                        boolean interactive;
                        if (context2 != null) {
                            PowerManager powerManager = (PowerManager) context2.getSystemService("power");
                            if (powerManager != null) {
                                try {
                                    interactive = powerManager.isInteractive();
                                } catch (Exception e) {
                                    d1_2.e("n", "isScreenInteractive has exception");
                                    interactive = true;
                                }
                            } else {
                                interactive = true;
                            }
                        } else {
                            interactive = true;
                        }
                        // Locked stays false when there is no context or no KeyguardManager.
                        boolean locked = false;
                        if (context2 != null) {
                            KeyguardManager keyguardManager = (KeyguardManager) context2.getSystemService("keyguard");
                            if (keyguardManager != null) {
                                locked = keyguardManager.inKeyguardRestrictedInputMode();
                            }
                        }
                        // Both conditions are needed. For example, SCREEN_ON while the keyguard is
                        // still shown gives false, and the later USER_PRESENT gives true.
                        boolean available = interactive && !locked;
                        screenMonitor.h = available;
                        if (d1_2.d()) {
                            d1_2.c(screenMonitor.b, "checkScreenState screen available: %s ", Boolean.valueOf(available));
                        }
                        // The flag is stored on the target before a() is called.
                        screenMonitor.a();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Intents with a null or empty action are logged and not forwarded.
                if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                    d1_2.c("NotificationActionManager", " action name:%s", intent.getAction());
                    ((A1_2) this.target).c(intent);
                    return;
                }
                d1_2.b("NotificationActionManager", "intent or action maybe empty.");
                return;
            case 9:
                if (intent == null) {
                    d1_2.g("BaseDialogActivity", "intent is empty");
                    return;
                }
                String action2 = intent.getAction();
                d1_2.h("BaseDialogActivity", "FeedbackEventReceiver action = %s", action2);
                // Only the close-system-dialogs action or the status-bar click action finishes the
                // target; any other action is only logged.
                if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action2) || "com.huawei.intent.action.CLICK_STATUSBAR".equals(action2)) {
                    ((com.huawei.openalliance.ad.activity.a_2) this.target).finish();
                    return;
                }
                return;
            case 10:
                ((EventHandler) this.target).handleBroadcast();
                return;
            case 11:
                if (intent != null) {
                    SafeIntent safeIntent = new SafeIntent(intent, 0);
                    String dataString = safeIntent.getDataString();
                    // An empty data string returns early, because the package name is cut from it.
                    if (TextUtils.isEmpty(dataString)) {
                        d1_2.e("GPDownloadManager", "itRer dataString is empty");
                        return;
                    }
                    // Strips the "package:" scheme prefix.
                    String substring = dataString.substring(8);
                    try {
                        // Only package additions reach the download manager. Any other action is
                        // ignored, and any Throwable is logged by class name only and swallowed.
                        if ("android.intent.action.PACKAGE_ADDED".equals(safeIntent.getAction())) {
                            GpDownloadManager.onPackageAdded((GpDownloadManager) this.target, substring);
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        d1_2.f("GPDownloadManager", "itRer: %s", e.getClass().getSimpleName());
                        return;
                    }
                }
                return;
            case 12:
                d1_2.g("ExSplashStartReceiver", "onReceive");
                if (intent != null) {
                    try {
                        // On the splash-begin action the started flag is set, listeners are
                        // notified, and the sticky broadcast is then removed so it is not replayed
                        // to receivers registered later. Failures are logged by class name.
                        if ("com.huawei.hms.ads.EXSPLASH_BEGIN".equals(intent.getAction())) {
                            SplashStartTracker splashTracker = (SplashStartTracker) this.target;
                            splashTracker.started = true;
                            SplashStartTracker.notifyStarted(splashTracker);
                            context.removeStickyBroadcast(intent);
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        d1_2.f("ExSplashStartReceiver", "ExSplashBeginReceiver err: %s", e.getClass().getSimpleName());
                        return;
                    }
                }
                return;
            case 13:
                // Only connectivity-change actions are handled, and the whole body is wrapped so
                // any Throwable is logged and dropped.
                if (TextUtils.equals("android.net.conn.CONNECTIVITY_CHANGE", intent.getAction())) {
                    try {
                        ConnectivityManager connectivityManager3 = (ConnectivityManager) context.getSystemService("connectivity");
                        if (connectivityManager3 == null) {
                            return;
                        }
                        int state = AdMediaSet.defaultState;
                        int buildSdkInt = Build.VERSION.SDK_INT;
                        d1_2.h("q", "Build.VERSION: %s", buildSdkInt);
                        // Below API 29 the current NetworkInfo decides directly: when connected,
                        // the target gets the network type; otherwise it is told of the
                        // disconnection.
                        if (buildSdkInt < 29) {
                            NetworkInfo networkInfo = AdUtils.getActiveNetworkInfoCompat(connectivityManager3);
                            if (networkInfo != null && networkInfo.isConnected()) {
                                AdMediaSet.onConnected((AdMediaSet) this.target, AdUtils.getNetworkType(context));
                                return;
                            } else {
                                AdMediaSet.onDisconnected((AdMediaSet) this.target);
                                return;
                            }
                        }
                        // From API 29 on, each broadcast swaps the default-network callback: the
                        // old one is unregistered before the new one registers. The new one
                        // reaches the target only through a WeakReference, so it does not keep the
                        // target strongly reachable.
                        h4 previous = this.networkCallback;
                        // The field is cleared before unregistering, so a throw from
                        // unregisterNetworkCallback leaves no stale reference to unregister again.
                        this.networkCallback = null;
                        if (previous != null) {
                            connectivityManager3.unregisterNetworkCallback(previous);
                        }
                        h4 callback = new h4();
                        callback.b = new WeakReference<>((AdMediaSet) this.target);
                        connectivityManager3.registerDefaultNetworkCallback(callback);
                        this.networkCallback = callback;
                        return;
                    } catch (Throwable ignored) {
                        int state = AdMediaSet.defaultState;
                        d1_2.e("q", "fail to get networkChangeReceiver");
                        return;
                    }
                }
                return;
            case 14:
                // Non-null intents are passed on unchanged.
                if (intent != null) {
                    ((BroadcastStateTracker) this.target).onBroadcastReceive(intent);
                    return;
                }
                return;
            default:
                // Only a non-null connectivity-change intent triggers work. After the r_2
                // instance's c() call, the tracker's state is re-read and stored back.
                if (intent != null && intent.getAction() != null
                        && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    androidx.work.r_2 instance = androidx.work.r_2.h();
                    int trackerState = NetworkStateTracker.initState;
                    instance.c();
                    NetworkStateTracker networkTracker = (NetworkStateTracker) this.target;
                    networkTracker.setState(networkTracker.readState());
                }
                return;
        }
    }

    /**
     * Stores the object that the branch for kind will cast; nothing is registered here.
     */
    public MultiEventReceiver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Leaves target null, so with kind 0 onReceive stops at the null check until a target is
     * assigned.
     */
    public MultiEventReceiver() {
        this.kind = 0;
    }
}
