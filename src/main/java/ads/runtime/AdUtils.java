package ads.runtime;

import app.ui.CutoutUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.UC;
import com.huawei.hms.ads.DefaultTemplate;
import com.huawei.hms.ads.J0_2;
import com.huawei.hms.ads.O0_2;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.l0_2;
import com.huawei.hms.ads.w1;
import com.huawei.hms.ads.x1_2;
import com.huawei.openalliance.ad.activity.FeedbackActivity;
import com.huawei.openalliance.ad.beans.metadata.CtrlExt;
import com.huawei.openalliance.ad.beans.metadata.Location;
import com.huawei.openalliance.ad.beans.metadata.MetaData;
import com.huawei.openalliance.ad.beans.metadata.PromoteInfo;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.data.FeedbackInfo;
import com.huawei.openalliance.ad.inter.data.MaterialClickInfo;

import ads.core.ActionCallback;
import ads.security.ClipDataHolder;
import ads.security.SignatureChecker;
import app.media.CompatUtils;
import app.uiengine.UiEngineUtil;
import app.uiengine.UiEngineUtilProxy;
import app.teltator.AdEventReporter;
import q.LocationConfig;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import ads.ui.AdRootLayout;

/**
 * ads utilities
 */
public abstract class AdUtils
{
    /**
     * Written by requestNativeLocation on every call, even when the system returns null, and read
     * later by removeLocationUpdates, so removal only works after a native request has stored a
     * manager here.
     */
    public static LocationManager locationManager;

    /**
     * Only assigned when "network" or "gps" is among the enabled providers; if neither is enabled,
     * requestNativeLocation returns early and any earlier value is kept.
     */
    public static String locationProvider;

    /**
     * Created lazily by updateCachedLocation and read by getLocationForAd; both touch it only
     * inside locationLock, and getLocationForAd hands out copies made with a() rather than this
     * object.
     */
    public static Location cachedLocation;

    /**
     * -1 means no refresh has happened yet; subtracting it from the current time gives an elapsed
     * value far above any interval, so the first isLocationRefreshOk check passes. Only
     * getLocationForAd moves it forward.
     */
    public static long lastLocationRefreshTime = -1L;

    /**
     * Starts at 30 minutes (1,800,000 ms) but is overwritten on every isLocationRefreshOk call
     * with the configured interval, clamped to at least 5 minutes (300,000 ms).
     */
    public static long locationRefreshInterval = 1800000L;

    /**
     * Volatile so that a write made on one thread is seen by the others. requestNativeLocation
     * clears it before a single-update request and removeLocationUpdates sets it after removing,
     * so a second removal call for the same request does nothing.
     */
    public static volatile boolean locationUpdatesRemoved;

    /**
     * Read under packageLock by getConnectedServicePackage, where a non-empty value skips the
     * whole lookup; nothing in this class writes it.
     */
    public static String connectedServicePackage;

    /**
     * Time of the last call that isThrottled let through; each accepted call moves it to the
     * current time.
     */
    public static long lastThrottleTime;

    /**
     * isThrottled refuses calls within 1,500 ms of this value; nothing in this class writes it.
     */
    public static long lastRequestTime;

    /**
     * Zero-length array used only as a monitor, so the three fields of cachedLocation are written
     * and copied as one unit.
     */
    public static final byte[] locationLock = new byte[0];

    /**
     * Monitor for reads of connectedServicePackage.
     */
    public static final byte[] packageLock = new byte[0];

    /**
     * Returns screen coordinates as "x,y"; a w1 that is not a View gets "0,0", because
     * getViewLocationOnScreen then returns a fresh zeroed array.
     */
    public static String formatViewPosition(w1 view) {
        int[] location = getViewLocationOnScreen(view);
        return location[0] + "," + location[1];
    }

    /**
     * Looks the platform dimension up by name and returns its pixel size whether or not a bar is
     * on screen; a null context or a missing resource yields 0. getNavigationBarHeightIfShown adds
     * the visibility checks.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Only View arguments are resolved, through the Activity found behind their context. Null or
     * non-View input is logged and gives null, while a view whose context chain holds no Activity
     * gives "" from getActivityLocalClassName.
     */
    public static String getActivityName(Object obj) {
        String message;
        if (obj == null) {
            message = "ana_tag getActivityName obj is null, return";
        } else {
            if (obj instanceof View) {
                return getActivityLocalClassName(((View) obj).getContext());
            }
            message = "ana_tag  getActivityName activityname is not view";
        }
        d1_2.i("ActivityUtils", message);
        return null;
    }

    /**
     * Blank input (null, empty or whitespace only) comes back unchanged. Otherwise it is
     * form-encoded as UTF-8, so "a b&c" becomes "a+b%26c".
     */
    public static String urlEncode(String value) {
        if (isBlank(value)) {
            return value;
        }
        String encoded;
        try {
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            d1_2.i("StrUtil", "unsupport encoding");
            encoded = null;
        }
        return encoded;
    }

    /**
     * Hashes the UTF-8 bytes of value and hex-encodes the 32-byte digest through
     * CommonUtils.bytesToHex; value must not be null. An encoding or algorithm failure is logged
     * and returns null.
     */
    public static String sha256Hex(String value) {
        String hex;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(value.getBytes("utf-8"));
            hex = CommonUtils.bytesToHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            d1_2.e("Sha256Util", "fail to get file sha256");
            hex = null;
        }
        return hex;
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which truncates, so the
     * result is rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28. A null
     * context or non-positive dp gives 0.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        if (dp <= 0.0F) {
            return 0;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Puts three values from the ad data under fixed keys. Any throw, including one from a null
     * data, is caught and logged, and the object is returned with whatever keys were added before
     * the failure.
     */
    public static JSONObject buildContentParams(AdContentData data) {
        JSONObject params = new JSONObject();
        try {
            params.put("show_id_ext", data.s());
            params.put("user_id_key", data.N0());
            params.put("custom_data_key", data.M0());
        } catch (Throwable e) {
            d1_2.f("HUAApi", "getParamContent ex:%s", e.getClass().getSimpleName());
        }
        return params;
    }

    /**
     * Unused heap is the heap ceiling minus the heap in use (total minus free). For example, a 512
     * MB ceiling with 200 MB allocated and 50 MB free gives 512 - 150 = 362 MB, returned in bytes.
     */
    public static long getUnusedMemory() {
        long unused = Runtime.getRuntime().maxMemory()
                - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
        if (d1_2.d()) {
            d1_2.c("HiAdTools", "unUsedMemory is: %s", String.valueOf(unused));
        }
        return unused;
    }

    /**
     * Hands the callback, context and data to an AsyncInitTask on TaskExecutor and returns at
     * once, without waiting for the task.
     */
    public static void postCallback(ActionCallback callback, Context context, String data) {
        TaskExecutor.execute(new AsyncInitTask(callback, context, data));
    }

    /**
     * Blank input is returned unchanged. A malformed escape such as "%zz" makes URLDecoder throw
     * IllegalArgumentException, which the second catch takes; either failure is logged and gives
     * null.
     */
    public static String urlDecode(String value) {
        if (isBlank(value)) {
            return value;
        }
        String message = "decode error";
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            message = "unsupport encoding";
        } catch (Exception e) {
            // the default message is logged below
        }
        d1_2.i("StrUtil", message);
        return null;
    }

    /**
     * The map value under key is parsed as a JSON list of view id names, and each name is resolved
     * in the activity's own package. Every id found is mapped to key, so a later call for another
     * key overwrites an id that was already mapped; names that don't resolve (identifier 0) are
     * skipped.
     */
    public static void mapResourceIds(Activity activity, String key, Map map, HashMap ids) {
        List names = (List) ConfigSerializer.fromJson(List.class, (String) map.get(key));
        if (!isEmptyCollection(names)) {
            for (String name : (List<String>) names) {
                int identifier = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                if (identifier != 0) {
                    ids.put(identifier, key);
                }
            }
        }
    }

    /**
     * Nested Bundles are converted by recursion and every other value goes through
     * JSONObject.wrap. A null bundle gives an empty object, and a failure on one key drops only
     * that key while the loop continues.
     */
    public static JSONObject bundleToJson(Bundle bundle) {
        if (bundle == null) {
            return new JSONObject();
        }
        Set<String> keys = bundle.keySet();
        JSONObject json = new JSONObject();
        for (String key : keys) {
            try {
                Object value = bundle.get(key);
                Object wrapped;
                if (value instanceof Bundle) {
                    wrapped = bundleToJson((Bundle) value);
                } else {
                    try {
                        wrapped = JSONObject.wrap(value);
                    } catch (Throwable e) {
                        d1_2.e("StrUtil", "wrap Exception:".concat(e.getClass().getSimpleName()));
                        // Storing JSONObject.NULL keeps the key present in the output even when
                        // its value can't be wrapped.
                        wrapped = JSONObject.NULL;
                    }
                }
                json.put(key, wrapped);
            } catch (Throwable e) {
                UC.L("converBundleToJson Exception:", "StrUtil", e);
            }
        }
        return json;
    }

    /**
     * From API 33 on, registration goes through CompatUtils; older versions use the plain
     * two-argument registerReceiver. A null context registers nothing.
     */
    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            CompatUtils.registerReceiver(context, receiver, filter);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Checks for the two HMS location classes by name and for the HMS app being installed. When
     * both are present, LocationUpdater requests updates and the method returns whether or not
     * that call throws. Control only reaches the native fallback with type 2 (a single update)
     * when the kit or the app is missing, or when the logging just before the kit call throws.
     */
    public static void requestAsyncLocation(Context context) {
        boolean hasLocationSdk;
        try {
            Class.forName("com.huawei.hms.location.LocationServices");
            Class.forName("com.huawei.hms.location.FusedLocationProviderClient");
            hasLocationSdk = true;
        } catch (Throwable e) {
            d1_2.i("LocationUtils", "loc_tag check location sdk available error");
            hasLocationSdk = false;
        }
        boolean installed = BoostUi.isAppInstalled(context, BoostUi.getHmsPackageName(context));
        if (hasLocationSdk && installed) {
            d1_2.g("LocationUtils", "loc_tag asyncLocation has location-sdk");
            try {
                d1_2.b("LocationUtils", "loc_tag getLocationByKit");
                try {
                    new LocationUpdater(context, new LocationConfig()).requestUpdates();
                    return;
                } catch (Throwable e) {
                    d1_2.i("LocationUtils",
                            "loc_tag getLocationByKit, exception = ".concat(e.getClass().getSimpleName()));
                    return;
                }
            } catch (Throwable e) {
                d1_2.e("LocationUtils", "loc_tag get location by kit error, ".concat(e.getClass().getSimpleName()));
                d1_2.a();
            }
        } else {
            d1_2.g("LocationUtils", "loc_tag asyncLocation has not location-sdk");
        }
        requestNativeLocation(context, 2);
    }

    public static void startActivitySafely(Context context, Intent intent) {
        if (context != null) {
            try {
                intent.setClipData(ClipDataHolder.CLIP_DATA);
                context.startActivity(intent);
            } catch (Throwable e) {
                d1_2.e("n", "start activity error");
            }
        }
    }

    /**
     * context must be non-null, since getSystemService is called on it directly. Type 1 copies the
     * last known fix into the cache; type 2 asks for one fresh fix on the main looper and
     * schedules a MultiTask for the listener; any other type is only logged. Any exception from
     * the location manager is logged and swallowed.
     */
    public static void requestNativeLocation(Context context, int type) {
        d1_2.b("LocationUtils", "loc_tag getLocationByNative");
        LocationManager manager = (LocationManager) context.getSystemService("location");
        locationManager = manager;
        if (manager == null) {
            d1_2.i("LocationUtils", "loc_tag getLocationByNative, nativeLocationManager is null, return");
            return;
        }
        List<String> providers = manager.getProviders(true);
        // "network" is preferred; "gps" is used only when network is not among the enabled
        // providers, and if neither is enabled the method returns without touching
        // locationProvider.
        String provider = "network";
        if (!providers.contains("network")) {
            provider = "gps";
            if (!providers.contains("gps")) {
                d1_2.e("LocationUtils", "loc_tag nativeLocationProvider wrong, return");
                return;
            }
        }
        locationProvider = provider;
        if (d1_2.d()) {
            d1_2.c("LocationUtils", "loc_tag native location provider is: %s", locationProvider);
        }
        try {
            String currentProvider = locationProvider;
            if (currentProvider != null) {
                if (1 == type) {
                    android.location.Location lastKnownLocation = locationManager.getLastKnownLocation(currentProvider);
                    if (lastKnownLocation != null) {
                        d1_2.c("LocationUtils", "loc_tag getLocationByNative getLastKnownLocation lat = %s, lon = %s",
                                maskUrl(String.valueOf(lastKnownLocation.getLatitude())),
                                maskUrl(String.valueOf(lastKnownLocation.getLongitude())));
                        updateCachedLocation(lastKnownLocation);
                    } else {
                        d1_2.e("LocationUtils", "loc_tag getLocationByNative, but location is null");
                    }
                } else if (2 == type) {
                    d1_2.g("LocationUtils", "loc_tag getLocationByNative requestLocationUpdates");
                    // Cleared before the request so that removeLocationUpdates will act on this
                    // listener; a value left over from an earlier removal would make it skip.
                    locationUpdatesRemoved = false;
                    NativeLocationListener listener = new NativeLocationListener();
                    locationManager.requestSingleUpdate(locationProvider, listener, Looper.getMainLooper());
                    // The MultiTask runs 30,000 ms after the request, receiving the same listener
                    // and the code 2.
                    MainThreadPoster.postDelayed(new MultiTask(listener, 2), 30000L);
                } else {
                    d1_2.b("LocationUtils", "loc_tag requestLocationByNative not correct type");
                }
            }
        } catch (Throwable e) {
            d1_2.i("LocationUtils", "loc_tag getLocationByNative, exception = ".concat(e.getClass().getSimpleName()));
        }
    }

    /**
     * A refresh is submitted only when the media setting allows location and the refresh interval
     * has passed. This path does not move lastLocationRefreshTime forward; only getLocationForAd
     * does that.
     */
    public static void sendAsyncLocation(Context context, RequestOptions options) {
        if (isMediaLocationAllowed(context, options) && isLocationRefreshOk(context)) {
            if (d1_2.d()) {
                d1_2.b("LocationUtils", "loc_tag sendAsyncLocationByNative go!");
            }
            TaskExecutor.submit(new PreloadTask(context, 2));
        }
    }

    /**
     * Any HMS version code below 40000300 is treated as unsupported, and the log message counts
     * this as HMS being absent or too old.
     */
    public static boolean isHmsAdsSupported(Context context) {
        int version = BoostUi.getAppVersionCode(context, BoostUi.getHmsPackageName(context));
        d1_2.g("HiAdTools", "isSupportHmsAdsService hms ver: " + version);
        if (version < 40000300) {
            d1_2.g("HiAdTools", "hms is not installed or hms version is too low, version is: " + version);
            return false;
        }
        return true;
    }

    /**
     * The positive button reports 0 and the negative button reports 1 through DialogClickListener,
     * and a cancel goes to DialogCancelListener, so callback sees exactly one of the three. A null
     * title or message is simply left out.
     */
    public static void showConfirmDialog(Context context, String title, String message, String positiveText,
            String negativeText, DialogCallback callback) {
        AlertDialog.Builder builder = createAlertDialogBuilder(context);
        if (message != null) {
            builder.setMessage(message);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(positiveText, new DialogClickListener(callback, 0));
        builder.setNegativeButton(negativeText, new DialogClickListener(callback, 1));
        Dialog dialog = builder.create();
        dialog.setOnCancelListener(new DialogCancelListener(callback));
        // A dialog built on a non-Activity context has no activity window to attach to, so its
        // window type is raised to a system-level type before show().
        if (!(context instanceof Activity)) {
            Window window = dialog.getWindow();
            if (window != null) {
                // API 26 and later use 2038 (TYPE_APPLICATION_OVERLAY), older versions 2003
                // (TYPE_SYSTEM_ALERT).
                window.setType(Build.VERSION.SDK_INT >= 26 ? 2038 : 2003);
            }
        }
        dialog.show();
    }

    /**
     * The per-request option wins when it is set. Otherwise the global request configuration from
     * HiAd decides, and when neither holds a value location is allowed (true).
     */
    public static boolean isMediaLocationAllowed(Context context, RequestOptions options) {
        Boolean allowed;
        if (options != null && options.i() != null) {
            allowed = options.i();
        } else {
            RequestOptions requestConfiguration = HiAd.getInstance(context).getRequestConfiguration();
            if (requestConfiguration == null || requestConfiguration.i() == null) {
                return true;
            }
            allowed = requestConfiguration.i();
        }
        return allowed;
    }

    /**
     * A null fix is ignored. Longitude, latitude and timestamp are written together under
     * locationLock, so getLocationForAd never copies a half-updated object; the timestamp is the
     * time of caching, not the time of the fix.
     */
    public static void updateCachedLocation(android.location.Location location) {
        if (location == null) {
            return;
        }
        synchronized (locationLock) {
            if (cachedLocation == null) {
                cachedLocation = new Location();
            }
            cachedLocation.d(location.getLongitude());
            cachedLocation.g(location.getLatitude());
            cachedLocation.e(System.currentTimeMillis());
        }
    }

    /**
     * A null view leaves the array at {0, 0}.
     */
    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }

    /**
     * Makes the group VISIBLE when any child is VISIBLE and GONE otherwise, calling setVisibility
     * only when the state changes. For example, a GONE group with one visible child becomes
     * VISIBLE, and an INVISIBLE group with no visible child becomes GONE. A null or childless
     * group is left alone.
     */
    public static void updateGroupVisibility(ViewGroup group) {
        if (group != null && group.getChildCount() > 0) {
            int childCount = group.getChildCount();
            boolean hasVisibleChild = false;
            for (int index = 0; index < childCount; index++) {
                View child = group.getChildAt(index);
                if (child != null && child.getVisibility() == View.VISIBLE) {
                    hasVisibleChild = true;
                    break;
                }
            }
            int visibility = View.VISIBLE;
            if (!hasVisibleChild || group.getVisibility() == View.VISIBLE) {
                if (hasVisibleChild) {
                    return;
                }
                visibility = View.GONE;
                if (group.getVisibility() == View.GONE) {
                    return;
                }
            }
            group.setVisibility(visibility);
        }
    }

    /**
     * Non-View implementations of w1 have no position on screen, so they get a zeroed array.
     */
    public static int[] getViewLocationOnScreen(w1 view) {
        if (view instanceof View) {
            return getLocationOnScreen((View) view);
        }
        return new int[2];
    }

    /**
     * A scaleX of -1 mirrors the image horizontally in right-to-left layouts; setting 1 otherwise
     * lets a reused view flip back after the locale changes.
     */
    public static void mirrorImageForRtl(ImageView view) {
        if (view == null) {
            return;
        }
        view.setScaleX(isRtlLayout() ? -1.0F : 1.0F);
    }

    /**
     * Pads one-character values with a leading zero, so "f" becomes "0f". Null or empty becomes
     * "", and longer values pass through unchanged.
     */
    public static String padToTwoDigits(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.length() == 1) {
                value = "0".concat(value);
            }
        } else {
            value = "";
        }
        return value;
    }

    /**
     * Walks the ContextWrapper chain, without a depth limit, to find the Activity behind context.
     * It then copies that activity's window flags, cutout mode (API 28 and later), navigation bar
     * color and system UI visibility onto the feedback activity's window, so both windows look the
     * same. Each missing piece is logged and stops the copy at that point.
     */
    public static void copyWindowSettings(FeedbackActivity activity, Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (context == null) {
            d1_2.e("n", "para is null");
            return;
        }
        Activity parentActivity = null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                parentActivity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (parentActivity == null) {
            d1_2.e("n", "parent activity is null");
            return;
        }
        Window parentWindow = parentActivity.getWindow();
        Window window = activity.getWindow();
        if (parentWindow != null && window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            WindowManager.LayoutParams parentAttributes = parentWindow.getAttributes();
            // take the parent's flags and add FLAG_TRANSLUCENT_NAVIGATION
            attributes.flags = parentAttributes.flags | 0x4000000;
            if (sdkInt >= 28) {
                CutoutUtils.setCutoutMode(attributes, parentAttributes.layoutInDisplayCutoutMode);
            }
            // The attributes are applied before the color and decor settings; without
            // setAttributes the flag and cutout changes made on the local copy would have no
            // effect.
            window.setAttributes(attributes);
            window.setNavigationBarColor(parentWindow.getNavigationBarColor());
            View parentDecorView = parentWindow.getDecorView();
            View decorView = window.getDecorView();
            if (parentDecorView != null && decorView != null) {
                decorView.setSystemUiVisibility(parentDecorView.getSystemUiVisibility());
                return;
            }
            d1_2.e("n", "decorView is null");
            return;
        }
        d1_2.e("n", "window is null");
    }

    /**
     * Sends "removeExSplashBlock" through AdEventReporter with no arguments; a null context does
     * nothing.
     */
    public static void removeSplashBlock(Context context) {
        if (context == null) {
            return;
        }
        AdEventReporter.getInstance(context).call("removeExSplashBlock", null, null, null);
    }

    /**
     * Any failure while closing is logged rather than thrown, so it can run in finally blocks
     * without hiding an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                UC.L("close ", "StmUt", e);
            }
        }
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, and rounds to the nearest pixel:
     * 14 sp at scaledDensity 3.0 gives 42 + 0.5 = 42.5, truncated to 42.
     */
    public static int spToPx(Context context, float sp) {
        if (context == null) {
            return 0;
        }
        if (sp <= 0.0F) {
            return 0;
        }
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * Does nothing if removal already happened for the current request or if no native request
     * ever stored a manager. The flag is set even when removeUpdates throws, so a failed removal
     * is not retried.
     */
    public static void removeLocationUpdates(NativeLocationListener listener) {
        if (!locationUpdatesRemoved && locationManager != null) {
            d1_2.g("LocationUtils", "loc_tag remove native location updates");
            try {
                locationManager.removeUpdates(listener);
            } catch (Throwable e) {
                d1_2.h("LocationUtils", "loc_tag remove native location updates ex: %s", e.getClass().getSimpleName());
            }
            locationUpdatesRemoved = true;
        }
    }

    /**
     * Uses the stored package when one is present. Otherwise, mode 0 or 2 from O0_2 together with
     * a supported HMS gives the HMS package; any other mode, or HMS too old, gives this app's own
     * package when the inner PPS core class exists, and the HMS package when it does not.
     */
    public static String getConnectedServicePackage(Context context) {
        String packageName;
        synchronized (packageLock) {
            packageName = connectedServicePackage;
        }
        d1_2.g("HiAdTools", "current connected service pkg: " + packageName);
        if (!TextUtils.isEmpty(packageName)) {
            return packageName;
        }
        int mode = O0_2.d(context).L();
        if (mode != 0 && mode != 2 || !isHmsAdsSupported(context)) {
            if (isInnerPpsCoreAvailable()) {
                return context.getPackageName();
            }
            return BoostUi.getHmsPackageName(context);
        }
        return BoostUi.getHmsPackageName(context);
    }

    /**
     * A call passes only if at least 500 ms have passed since the last pass and 1,500 ms since
     * lastRequestTime. Math.abs makes a clock set backwards count as elapsed time too. A passing
     * call records the current time, so an immediate second call is throttled.
     */
    public static boolean isThrottled() {
        if (Math.abs(System.currentTimeMillis() - lastThrottleTime) >= 500L
                && Math.abs(System.currentTimeMillis() - lastRequestTime) >= 1500L) {
            lastThrottleTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    /**
     * True only when an active network exists and reports connected; a null context, a missing
     * manager or a query exception all give false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        if (manager == null) {
            return false;
        }
        try {
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
        } catch (Exception e) {
            d1_2.e("n", "check net conn err");
        }
        return connected;
    }

    /**
     * Compares the calendar dates in the default time zone, so 23:59 yesterday and 00:01 today are
     * different days. 0 is treated as "never" and gives false.
     */
    public static boolean isSameDay(long time) {
        if (time == 0L) {
            return false;
        }
        Date date = new Date(time);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date).equals(format.format(new Date()));
    }

    /**
     * Targets the HMS package when the connected service is HMS itself and this app's own package
     * otherwise. 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity.
     * Returns false for a blank URL or when starting the activity throws.
     */
    public static boolean openDeepLink(Context context, String url) {
        if (isBlank(url)) {
            d1_2.e("HiAdTools", "openLinkByDeepLink deepLinkUrl is null, return");
            return false;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(268435456);
            intent.setPackage(isSelfPackage(context) ? BoostUi.getHmsPackageName(context) : context.getPackageName());
            intent.setData(Uri.parse(url));
            intent.setClipData(ClipDataHolder.CLIP_DATA);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            UC.L("openLinkByDeepLink ", "HiAdTools", e);
            return false;
        }
    }

    public static boolean isAdsBaseVersionValid(Context context) {
        String version = getMetaDataString(context, "com.huawei.hms.client.service.name:ads-base");
        String prefix;
        if (TextUtils.isEmpty(version)) {
            version = getMetaDataString(context, "com.huawei.hms.client.service.name:ads-base-inner");
            prefix = "ads-base-inner";
        } else {
            prefix = "ads-base";
        }
        if (!TextUtils.isEmpty(version)) {
            version = version.replaceAll(prefix.concat(":"), "");
        }
        return TextUtils.equals(version, "13.4.74.300") || TextUtils.isEmpty(version);
    }

    /**
     * Reads the integer meta-data "ppskit_ver_code" from the HMS package's manifest; it is null
     * when the package or key is missing or the value is not an integer.
     */
    public static Integer getPpsKitVersionCode(Context context) {
        Integer versionCode = getIntegerMetaData(context,
                BoostUi.getHmsPackageName(context.getApplicationContext()), "ppskit_ver_code");
        if (d1_2.d()) {
            d1_2.c("HiAdTools", "ppsKitVerCode:%s", versionCode);
        }
        return versionCode;
    }

    /**
     * Resolves the URI authority to the package of the provider that owns it. The result is true
     * when that package's signature matches this app's (checkSignatures returns 0), when it is a
     * system app (flag bit 1), or failing both, when SignatureChecker accepts its recorded
     * signature. A null argument or an unresolvable authority gives false.
     */
    public static boolean isTrustedProvider(Context context, Uri uri) {
        boolean trusted = false;
        if (context != null && uri != null) {
            PackageManager packageManager = context.getPackageManager();
            ProviderInfo providerInfo = packageManager.resolveContentProvider(uri.getAuthority(), 0);
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                if (applicationInfo != null) {
                    String packageName = applicationInfo.packageName;
                    d1_2.g("HiAdTools", "Target provider service's package name is : " + packageName);
                    if (packageName != null) {
                        trusted = packageManager.checkSignatures(context.getPackageName(), packageName) == 0
                                || (applicationInfo.flags & 1) == 1;
                        if (!trusted) {
                            String signature = BoostUi.getAppSignature(context, packageName);
                            boolean empty = TextUtils.isEmpty(signature);
                            d1_2.h("HiAdTools", "is sign empty: %s", empty);
                            if (!empty) {
                                trusted = SignatureChecker.verify(context, packageName, signature);
                            }
                        }
                    }
                }
            } else {
                d1_2.i("HiAdTools", "Invalid param");
            }
        }
        return trusted;
    }

    /**
     * In portrait (width below height), rotation 1 or 2 gives 9 and other rotations keep 1. In
     * landscape or square, rotation 2 or 3 gives 8 and the rest give 0. Without a display, the
     * configuration decides: orientation 2 gives 0, anything else 1.
     */
    public static int getDisplayOrientation(Context context) {
        int orientation = 1;
        if (context == null) {
            return 1;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                int width = Math.abs(windowManager.getDefaultDisplay().getWidth());
                int height = Math.abs(windowManager.getDefaultDisplay().getHeight());
                int rotation = defaultDisplay.getRotation();
                if (width < height) {
                    if (rotation == 1 || rotation == 2) {
                        orientation = 9;
                    }
                } else {
                    orientation = rotation == 2 || rotation == 3 ? 8 : 0;
                }
                return orientation;
            }
        }
        d1_2.i("n", "Failed to get display orientation info.");
        return context.getResources().getConfiguration().orientation == 2 ? 0 : orientation;
    }

    /**
     * Four gates apply in order: the UI engine version must parse to at least 30459301, the
     * template must report m() true, the engine must accept its id for type, and the daily
     * frequency cap must not be reached. A null cap means no limit.
     */
    public static boolean isTemplateShowable(Context context, DefaultTemplate template, String key, int type) {
        if (context == null) {
            return false;
        }
        String engineVersion = x1_2.b();
        String message;
        if (!TextUtils.isEmpty(engineVersion) && 30459301 <= Integer.parseInt(engineVersion)) {
            if (template != null && template.m()) {
                String templateId = template.l();
                UiEngineUtil engine = x1_2.d;
                boolean valid;
                if (engine != null) {
                    try {
                        valid = ((UiEngineUtilProxy) engine).checkTemplateValid(type, templateId);
                    } catch (Throwable e) {
                        d1_2.h("AdDataUtil", "check valid err: %s", e.getClass().getSimpleName());
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                if (valid) {
                    if (template.p() == null) {
                        d1_2.g("AdDataUtil", "isShowV2Tpt, no fcCtl");
                        return true;
                    }
                    Integer frequencyLimit = template.p();
                    int limit = frequencyLimit;
                    J0_2 store = J0_2.a(context);
                    byte[] lock = (byte[]) store.b;
                    int showTimes;
                    // Reads the two preferences under the store's lock object so the date and
                    // count belong together. With a cap of 3, two shows recorded today pass and
                    // three fail; a count last written on another day counts as 0.
                    synchronized (lock) {
                        SharedPreferences sharedPreferences = ((Context) store.a)
                                .getSharedPreferences("HiAd_def_tpt_sp", 0);
                        if (isSameDay(sharedPreferences.getLong("last_time_" + key, 0L))) {
                            showTimes = sharedPreferences.getInt("show_times_" + key, 0);
                        } else {
                            showTimes = 0;
                        }
                    }
                    d1_2.h("AdDataUtil", "isShowV2Tpt, tptFcCtl = %s, showTimes = %s", frequencyLimit, showTimes);
                    return limit > showTimes;
                }
                message = "templateId is invalid";
            } else {
                message = "data is invalid";
            }
        } else {
            message = "uiengine not support";
        }
        d1_2.g("AdDataUtil", message);
        return false;
    }

    /**
     * The system setting is preferred and the configuration's fontScale is used only when the
     * setting is missing or not positive. Scales of 1.75 or more count as large, so 2.0 gives true
     * and 1.3 false; a null context stays at -1 and gives false.
     */
    public static boolean isLargeFontScale(Context context) {
        float fontScale = -1.0F;
        if (context != null) {
            float systemScale;
            try {
                systemScale = Settings.System.getFloat(context.getContentResolver(), "font_scale", -1.0F);
            } catch (Throwable e) {
                d1_2.f("HiAdTools", "get font err: %s", e.getClass().getSimpleName());
                systemScale = -1.0F;
            }
            if (systemScale > 0.0F) {
                fontScale = systemScale;
            } else {
                Resources resources = context.getResources();
                if (resources != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        fontScale = configuration.fontScale;
                    }
                }
            }
        }
        return fontScale >= 1.75F;
    }

    /**
     * Two paths exist. When n0() is true and m0() holds a URL, the URL must be http(s); it opens
     * in a browser if HiAd prefers that, and otherwise, or when the browser attempt fails, opens
     * as a transparency page. Otherwise, unless l0_2 reports k(), the why-this-ad URL is decoded
     * and opened as a web link or a deep link. Null arguments give false.
     */
    public static boolean handleWhyThisAd(Context context, AdContentData data) {
        boolean opened = false;
        if (context != null && data != null) {
            if (data.n0() && !isBlank(data.m0())) {
                String url = data.m0();
                if (!isHttpUrl(url)) {
                    d1_2.e("HiAdTools", "url is invalid");
                } else {
                    Boolean openWebPageByBrowser = HiAd.getInstance(context).isOpenWebPageByBrowser();
                    // Each break out of this labeled block abandons the browser attempt and falls
                    // through to the transparency page.
                    browser: {
                        if (openWebPageByBrowser != null && openWebPageByBrowser) {
                            d1_2.b("HiAdTools", "try open in browser");
                            if (isHttpUrl(url)) {
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                    PackageManager packageManager = context.getPackageManager();
                                    if (packageManager == null) {
                                        break browser;
                                    }
                                    // Querying first avoids an ActivityNotFoundException when no
                                    // app can view the URL; an empty result falls back to the
                                    // transparency page.
                                    if (isEmptyCollection(packageManager.queryIntentActivities(intent, 65536))) {
                                        d1_2.e("HiAdTools", "No any browser installed");
                                        break browser;
                                    }
                                    // 268468224 is FLAG_ACTIVITY_NEW_TASK together with
                                    // FLAG_ACTIVITY_CLEAR_TASK.
                                    intent.setFlags(268468224);
                                    context.startActivity(intent);
                                } catch (Throwable e) {
                                    UC.L("openLinkInBrowser ", "HiAdTools", e);
                                    break browser;
                                }
                                d1_2.b("HiAdTools", "open in browser success");
                                return true;
                            }
                            d1_2.e("HiAdTools", "param is error, return");
                        }
                    }
                    d1_2.g("ActivityStarter", "startTransparencyActivity");
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            JSONObject params = new JSONObject();
                            params.put("dsa_url", url);
                            AdEventReporter.getInstance(context).call("openTransparencyPage", params.toString(), null, null);
                            return true;
                        } catch (JSONException e) {
                            d1_2.e("ActivityStarter",
                                    "startTransparencyActivity, ex:".concat(e.getClass().getSimpleName()));
                            // The page is counted as handled even when building the JSON fails;
                            // only an invalid URL makes this branch return false.
                            return true;
                        }
                    }
                    d1_2.e("ActivityStarter", "param is null");
                }
                return false;
            }
            if (l0_2.b(context).k()) {
                d1_2.e("HiAdTools", "china rom should not call gotoWhyThisAdPage method");
            } else {
                String whyUrl = data.x0();
                // x0() is preferred and w0() is the fallback; a null result makes decode throw,
                // and the catch turns the URL into "", which then takes the default-URL path.
                String encodedUrl = TextUtils.isEmpty(whyUrl) ? data.w0() : whyUrl;
                String decodedUrl;
                try {
                    decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8");
                } catch (Throwable e) {
                    d1_2.e("HiAdTools", "decode failed");
                    decodedUrl = "";
                }
                String defaultUrl = "hwpps://ad";
                if ("hwpps://ad".equalsIgnoreCase(decodedUrl) && !isSelfPackage(context)) {
                    decodedUrl = "hwppsprivacyadinfo://" + context.getPackageName();
                }
                if (isBlank(decodedUrl)) {
                    String fallbackUrl = !isSelfPackage(context)
                            ? "hwppsprivacyadinfo://" + context.getPackageName() : defaultUrl;
                    d1_2.b("HiAdTools", "processWhyEvent cloud download url is empty, use default!");
                    opened = openDeepLink(context, fallbackUrl);
                } else {
                    d1_2.c("HiAdTools", "processWhyEvent url = %s", maskUrl(decodedUrl));
                    // http and https URLs go to the browser; any other scheme is opened as a deep
                    // link.
                    opened = isHttpUrl(decodedUrl) ? openLinkInBrowser(context, decodedUrl)
                            : openDeepLink(context, decodedUrl);
                }
            }
        }
        return opened;
    }

    /**
     * Only on API 28 exactly. Builds "#AARRGGBB" from the color resource with each channel padded
     * to two hex digits (alpha 255 gives "ff", blue 9 gives "09"), upper-cases it and compares it
     * to "#FF3F97E9". Any failure gives false.
     */
    public static boolean isDefaultThemeColor(Context context) {
        if (Build.VERSION.SDK_INT == 28 && context != null) {
            String colorText;
            try {
                int color = context.getResources().getColor(2131034239);
                StringBuffer buffer = new StringBuffer("#");
                String alpha = Integer.toHexString(Color.alpha(color));
                String red = Integer.toHexString(Color.red(color));
                String green = Integer.toHexString(Color.green(color));
                String blue = Integer.toHexString(Color.blue(color));
                buffer.append(padToTwoDigits(alpha));
                buffer.append(padToTwoDigits(red));
                buffer.append(padToTwoDigits(green));
                buffer.append(padToTwoDigits(blue));
                d1_2.b("n", " color=" + buffer.toString());
                colorText = buffer.toString().toUpperCase(Locale.ENGLISH);
            } catch (Exception e) {
                d1_2.g("n", "catch theme color exception:".concat(e.getClass().getName()));
                colorText = null;
            }
            if ("#FF3F97E9".equalsIgnoreCase(colorText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike handleWhyThisAd, this does not check whether any activity can handle the URL; a
     * failed start is logged and returns false. The flags are the same new-task and clear-task
     * pair.
     */
    public static boolean openLinkInBrowser(Context context, String url) {
        if (isBlank(url)) {
            d1_2.e("HiAdTools", "openLinkInBrowser url is null, return");
            return false;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.setFlags(268468224);
            intent.setClipData(ClipDataHolder.CLIP_DATA);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            UC.L("openLinkInBrowser ", "HiAdTools", e);
            return false;
        }
    }

    /**
     * A null context throws inside the try and gives 0, as does a missing resource.
     */
    public static int getStatusBarHeight(Context context) {
        int height = 0;
        try {
            int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                height = context.getResources().getDimensionPixelSize(identifier);
            }
        } catch (Throwable e) {
            d1_2.f("HiAdTools", "getStatusBarHeight err: %s", e.getClass().getSimpleName());
        }
        return height;
    }

    /**
     * Acts only when the visibility actually changes. The new visibility is set at once and a 300
     * ms decelerating alpha fade runs over it, after any running animation is cancelled so that
     * two fades don't fight. A startOffset of 0 or less is ignored. Returns whether anything
     * changed.
     */
    public static boolean setVisibilityAnimated(View view, int visibility, int startOffset) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
            boolean show = visibility == View.VISIBLE;
            float fromAlpha = show ? 0.0F : 1.0F;
            float toAlpha = show ? 1.0F : 0.0F;
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            Animation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
            alphaAnimation.setDuration(300);
            alphaAnimation.setInterpolator(new DecelerateInterpolator());
            if (startOffset > 0) {
                alphaAnimation.setStartOffset(startOffset);
            }
            view.startAnimation(alphaAnimation);
            return true;
        }
        return false;
    }

    /**
     * When the vendor platform property is absent, the method is missing, the input is invalid or
     * anything throws, the result is true. Otherwise the vendor checkHwOpNoThrow is called
     * reflectively for op 100002 with this app's uid and package, and only results 0 and 3 count
     * as allowed.
     */
    public static boolean isOpOperationAllowed(Context context) {
        try {
            if (context != null && !isBlank(context.getPackageName())) {
                String packageName = context.getPackageName();
                if (getSystemProperty("hw_sc.build.platform.version") == null) {
                    return true;
                }
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                Class opsClass = Class.forName("com.huawei.android.app.AppOpsManagerEx");
                Class[] parameterTypes = new Class[] {AppOpsManager.class, int.class, int.class, String.class};
                Method method = opsClass.getMethod("checkHwOpNoThrow", parameterTypes);
                if (method == null) {
                    d1_2.e("n", "judgeHwOpIsAllow, method is null.");
                    return true;
                }
                Integer op = 100002;
                // Stays -1 when the package lookup fails, and is passed to the check in that form.
                int uid = -1;
                if (!isBlank(packageName)) {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            uid = packageManager.getApplicationInfo(packageName, 0).uid;
                        }
                    } catch (Throwable e) {
                        d1_2.f("n", "getUidByPackageName err: %s", e.getClass().getSimpleName());
                    }
                }
                // The class object is passed as the invoke target, which works only because
                // checkHwOpNoThrow is called as a static method.
                Integer result = (Integer) method.invoke(opsClass, appOpsManager, op, uid, packageName);
                int resultValue = result;
                boolean allowed = resultValue == 0 || resultValue == 3;
                d1_2.h("n", "judgeHwOpIsAllow, result is %s, per is %s", result, allowed);
                return allowed;
            }
            d1_2.e("n", "judgeHwOpIsAllow, param is invalid");
            return true;
        } catch (Throwable e) {
            d1_2.f("n", "JudgeHwOpIsAllow err: %s", e.getClass().getSimpleName());
            return true;
        }
    }

    /**
     * Maps true to VISIBLE and false to GONE; returns true only when the view existed and its
     * visibility changed.
     */
    public static boolean setViewVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
            return true;
        }
        return false;
    }

    /**
     * True only when ext.l() is exactly "1" and type is one of 1, 2, 6, 12, 13, 14 or 15. A null
     * ext or a null type gives false.
     */
    public static boolean shouldShowForCtrl(CtrlExt ext, Integer type) {
        boolean show = false;
        if (ext == null ? false : "1".equals(ext.l())) {
            if (type != null) {
                switch (type) {
                    case 1:
                    case 2:
                    case 6:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        show = true;
                        break;
                    default:
                        break;
                }
            }
        }
        return show;
    }

    /**
     * Returns 1 for connectivity type 9 (TYPE_ETHERNET), 2 for type 1 (TYPE_WIFI), and 4 to 7 for
     * mobile (type 0) by subtype; subtype 13 (NETWORK_TYPE_LTE), for example, gives 6. A mobile
     * subtype not listed, any other type, no network or an error gives 0.
     */
    public static int getNetworkType(Context context) {
        int networkType = 0;
        if (context == null) {
            return 0;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        if (manager == null) {
            return 0;
        }
        try {
            NetworkInfo info = getActiveNetworkInfoCompat(manager);
            if (info != null) {
                int type = info.getType();
                if (type == 0) {
                    switch (info.getSubtype()) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                        case 16:
                            networkType = 4;
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            networkType = 5;
                            break;
                        case 13:
                        case 18:
                            networkType = 6;
                            break;
                        case 20:
                            networkType = 7;
                            break;
                        default:
                            break;
                    }
                    return networkType;
                }
                if (9 == type) {
                    return 1;
                }
                if (1 == type) {
                    return 2;
                }
            }
        } catch (Exception e) {
            d1_2.e("n", "get net info err");
        }
        return 0;
    }

    /**
     * Whitespace-only strings count as blank, unlike TextUtils.isEmpty, which some other methods
     * here use.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * The first source that has a value decides: the region property must equal "cn", the product
     * locale property only has to contain "cn" in any case, and the default locale's country must
     * equal "cn". If all three are empty, the answer is false.
     */
    public static boolean isChinaRegion() {
        String region = getSystemProperty("ro.product.locale.region");
        if (!TextUtils.isEmpty(region)) {
            return "cn".equalsIgnoreCase(region);
        }
        String productLocale = getSystemProperty("ro.product.locale");
        if (!TextUtils.isEmpty(productLocale)) {
            return productLocale.toLowerCase(Locale.ENGLISH).contains("cn");
        }
        Locale locale = Locale.getDefault();
        String country;
        if (locale != null) {
            country = locale.getCountry();
        } else {
            country = "";
        }
        if (!TextUtils.isEmpty(country)) {
            return "cn".equalsIgnoreCase(country);
        }
        return false;
    }

    public static boolean isEmptyCollection(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when the connected service package is the HMS package. Without a stored package that is
     * most paths through getConnectedServicePackage, except the one that returns this app's own
     * package.
     */
    public static boolean isSelfPackage(Context context) {
        return TextUtils.equals(BoostUi.getHmsPackageName(context), getConnectedServicePackage(context));
    }

    /**
     * True as soon as one non-null entry reports p(); null or empty lists give false.
     */
    public static boolean hasValidFeedback(List list) {
        if (isEmptyCollection(list)) {
            return false;
        }
        for (FeedbackInfo info : (List<FeedbackInfo>) list) {
            if (info != null && info.p()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Class.forName also runs the class's static initializer when the class is found.
     */
    public static boolean isClassAvailable(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            d1_2.f("ReflectAPI", "class not found for %s", className);
            return false;
        }
    }

    public static boolean isEmptyMap(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * Requires exactly two entries, as filled by getLocationOnScreen.
     */
    public static boolean isValidPosition(int[] position) {
        return position != null && position.length == 2;
    }

    /**
     * Urdu is excluded even though its locale lays out right to left.
     */
    public static boolean isRtlLocale() {
        return isRtlLayout() && !"ur".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }

    /**
     * Recurses to the top of the hierarchy and returns superclass fields first, then this class's,
     * private and static ones included. For B extends A, A's fields precede B's. Object itself
     * gives null, and so does a null class.
     */
    public static Field[] getAllFields(Class clazz) {
        Field[] superFields = null;
        if (clazz == null) {
            d1_2.e("ReflectAPI", "null clazz");
            return null;
        }
        if (clazz == Object.class) {
            return null;
        }
        if (clazz.getSuperclass() != null) {
            superFields = getAllFields(clazz.getSuperclass());
        }
        Field[] declaredFields = clazz.getDeclaredFields();
        if (superFields != null && superFields.length > 0) {
            Field[] allFields = new Field[declaredFields.length + superFields.length];
            System.arraycopy(superFields, 0, allFields, 0, superFields.length);
            System.arraycopy(declaredFields, 0, allFields, superFields.length, declaredFields.length);
            declaredFields = allFields;
        }
        return declaredFields;
    }

    /**
     * Note the argument order, default first. A blank value gives the default, and so does
     * anything Integer.parseInt rejects, such as "12 " with its trailing space.
     */
    public static int parseIntOrDefault(int defaultValue, String value) {
        try {
            if (isBlank(value)) {
                return defaultValue;
            }
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            d1_2.e("StrUtil", "parseIntOrDefault exception: ".concat(e.getClass().getSimpleName()));
            return defaultValue;
        }
    }

    /**
     * Same rounding as dpToPx: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which truncates to 5.
     */
    public static int dpToPxDensity(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        if (dp <= 0.0F) {
            return 0;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Divides by scaledDensity and rounds to nearest: 42 px at 3.0 gives 14.5, which truncates to
     * 14.
     */
    public static int pxToSp(Context context, float px) {
        if (context != null && !(px <= 0.0F)) {
            return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
        }
        return 0;
    }

    /**
     * Inside a Binder call, this names the calling app; outside one, the calling uid is this
     * process's own. A name containing ":" is dropped in favor of the first package listed for the
     * uid. context must be non-null, and the result can be null when neither lookup finds a name.
     */
    public static String getCallingPackageName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = "";
        if (packageManager == null) {
            d1_2.e("PackageNameUtil", "pm is null");
            return "";
        }
        int callingUid = Binder.getCallingUid();
        Binder.getCallingPid();
        PackageManager manager = context.getPackageManager();
        if (manager != null) {
            try {
                packageName = manager.getNameForUid(callingUid);
                if (!TextUtils.isEmpty(packageName) && packageName.contains(":")) {
                    d1_2.g("PackageNameUtil", "pkg=".concat(packageName));
                    packageName = null;
                }
                if (TextUtils.isEmpty(packageName)) {
                    String[] packagesForUid = manager.getPackagesForUid(callingUid);
                    if (packagesForUid != null && packagesForUid.length != 0) {
                        packageName = packagesForUid[0];
                    }
                }
            } catch (Throwable e) {
                d1_2.e("PackageNameUtil", "get name for uid error");
            }
        }
        return packageName;
    }

    /**
     * When l0_2.d(context) is true, the context's own theme is used. Otherwise API 29 and later
     * use the dark device alert theme if night mode is 2 (MODE_NIGHT_YES), and every other case
     * uses the light one.
     */
    public static AlertDialog.Builder createAlertDialogBuilder(Context context) {
        if (!l0_2.d(context)) {
            if (Build.VERSION.SDK_INT >= 29) {
                Object uiModeService = context.getSystemService("uimode");
                if (uiModeService instanceof UiModeManager && ((UiModeManager) uiModeService).getNightMode() == 2) {
                    return new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_Alert);
                }
            }
            return new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
        return new AlertDialog.Builder(context);
    }

    /**
     * Non-string values use their toString form, so 5 becomes "5".
     */
    public static String toStringOrNull(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value != null) {
            return String.valueOf(value);
        }
        return null;
    }

    /**
     * Returns what registerReceiver returns (a sticky intent matching the filter, or null), and
     * null for a null context.
     */
    public static Intent registerReceiverWithPermission(Context context, BroadcastReceiver receiver,
            IntentFilter filter, String permission) {
        if (context == null) {
            return null;
        }
        return Build.VERSION.SDK_INT >= 33
                ? CompatUtils.registerReceiverWithPermission(context, receiver, filter, permission)
                : context.registerReceiver(receiver, filter, permission, null);
    }

    /**
     * On API 27 and later, the vendor SystemPropertiesEx class (Honor or Huawei, chosen by
     * DeviceUtils) is tried first, with android.os.SystemProperties as the fallback; both are read
     * through a static get(String). Any failure is logged and gives null.
     */
    public static String getSystemProperty(String key) {
        try {
            Class propertiesClass = null;
            if (Build.VERSION.SDK_INT >= 27) {
                try {
                    propertiesClass = Class.forName(DeviceUtils.isHonorDevice()
                            ? "com.hihonor.android.os.SystemPropertiesEx"
                            : "com.huawei.android.os.SystemPropertiesEx");
                } catch (ClassNotFoundException e) {
                    // fall back to android.os.SystemProperties
                }
            }
            if (propertiesClass == null) {
                propertiesClass = Class.forName("android.os.SystemProperties");
            }
            return (String) propertiesClass.getMethod("get", String.class).invoke(propertiesClass, key);
        } catch (RuntimeException e) {
            d1_2.e("n", "getSystemProperties RuntimeException:".concat(e.getClass().getSimpleName()));
        } catch (Throwable e) {
            UC.L("getSystemProperties Exception:", "n", e);
        }
        return null;
    }

    /**
     * On API 24 and later, the info for the active network is used unless it is of type 17
     * (TYPE_VPN), in which case the older getActiveNetworkInfo result replaces it. A null manager
     * gives null.
     */
    public static NetworkInfo getActiveNetworkInfoCompat(ConnectivityManager manager) {
        NetworkInfo networkInfo;
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                networkInfo = manager.getNetworkInfo(manager.getActiveNetwork());
                if (networkInfo == null || 17 != networkInfo.getType()) {
                    return networkInfo;
                }
            }
            networkInfo = manager.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }
        return networkInfo;
    }

    /**
     * The runtime check must not return -1 (PERMISSION_DENIED). For apps targeting API 23 or
     * lower, or with no application info, the permission's app op must also be noted as allowed
     * (0); a missing package name is replaced by the first package for this uid. Any exception
     * gives false, and so does null or empty input.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context != null && !TextUtils.isEmpty(permission)) {
            boolean granted = false;
            String packageName = context.getPackageName();
            int myPid = android.os.Process.myPid();
            int myUid = android.os.Process.myUid();
            try {
                if (-1 != context.checkPermission(permission, myPid, myUid)) {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo == null || applicationInfo.targetSdkVersion <= 23) {
                        String op = AppOpsManager.permissionToOp(permission);
                        if (op != null) {
                            if (TextUtils.isEmpty(packageName)) {
                                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                                if (packagesForUid == null || packagesForUid.length == 0) {
                                    return false;
                                }
                                packageName = packagesForUid[0];
                            }
                            if (context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0) {
                                return false;
                            }
                        }
                    }
                    granted = true;
                }
            } catch (Throwable e) {
                UC.L("validatePermission ", "PermissionUtil", e);
            }
            return granted;
        }
        d1_2.g("PermissionUtil", "hasPermission Invalid Input Param");
        return false;
    }

    /**
     * The server switch (d) from buildLocationInfo and the media setting must both allow location.
     * With no location passed in, a refresh may be triggered and a copy of the cache returned;
     * with one passed in, a copy is stamped with the current time and processed by b(). The result
     * is never null and always carries the switch info through c().
     */
    public static Location getLocationForAd(Context context, RequestOptions options, Location location) {
        boolean mediaAllowed = isMediaLocationAllowed(context, options);
        d1_2.h("LocationUtils", "loc_tag media allow: %s", mediaAllowed);
        com.huawei.openalliance.ad.beans.inner.a_2 locationInfo = buildLocationInfo(context);
        boolean available = mediaAllowed && locationInfo.d;
        Location result = null;
        if (available) {
            if (location == null) {
                d1_2.g("LocationUtils", "loc_tag sendAsyncLocation go!");
                if (isLocationRefreshOk(context)) {
                    // The timestamp moves before the task is submitted, so calls made while the
                    // refresh is still running see the interval as not yet passed and don't submit
                    // again.
                    lastLocationRefreshTime = System.currentTimeMillis();
                    d1_2.g("LocationUtils", "update lastRefreshTime");
                    TaskExecutor.submit(new PreloadTask(context, 3));
                }
                // The copy is made under locationLock, because its fields are updated together
                // under that lock.
                synchronized (locationLock) {
                    Location cached = cachedLocation;
                    if (cached != null) {
                        result = cached.a();
                    }
                }
            } else {
                result = location.a();
                result.e(System.currentTimeMillis());
                result.b();
            }
        } else {
            d1_2.g("LocationUtils", "loc_tag isLocationAvailable = false, return null");
        }
        if (result == null) {
            result = new Location();
        }
        result.c(locationInfo);
        return result;
    }

    /**
     * Unwraps at most five ContextWrapper layers looking for an Activity: the counter reaches 6 on
     * the sixth pass and stops the walk. Returns the activity's local class name, or "" when none
     * is found or context is null.
     */
    public static String getActivityLocalClassName(Context context) {
        Activity activity = null;
        String message = null;
        if (context != null) {
            int depth = 0;
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                if (++depth > 5) {
                    message = "ana_tag getActivity loop too much times, return";
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        } else {
            message = "ana_tag getActivity context is null, return";
        }
        if (message != null) {
            d1_2.i("ActivityUtils", message);
        }
        if (activity != null) {
            d1_2.c("ActivityUtils", "ana_tag  getActivityLocalClassName LocalClassName = %s",
                    activity.getLocalClassName());
            return activity.getLocalClassName();
        }
        d1_2.i("ActivityUtils", "ana_tag  getActivityLocalClassName LocalClassName is null");
        return "";
    }

    /**
     * When an AdRootLayout is among the view's first five ancestors, the touch point is moved into
     * that root's coordinates and the root's size is used. Otherwise the view-local point and the
     * view's own size are recorded. Null input gives an empty MaterialClickInfo.
     */
    public static MaterialClickInfo buildMaterialClickInfo(MotionEvent event, View view) {
        if (view != null && event != null) {
            StringBuilder sizeBuilder = new StringBuilder();
            int width = view.getWidth();
            int height = view.getHeight();
            ViewParent parent = view.getParent();
            // The search stops after five ancestors, so a root nested more deeply is treated as
            // absent.
            for (int depth = 0; depth < 5 && parent != null; parent = parent.getParent(), depth++) {
                if (parent instanceof AdRootLayout) {
                    // click position relative to the ad root layout
                    float x = event.getX() + view.getLeft();
                    float y = event.getY() + view.getTop();
                    StringBuilder rootSizeBuilder = new StringBuilder();
                    ViewParent current = view.getParent();
                    int level = 0;
                    while (level < 5 && current != null) {
                        if (current instanceof ViewGroup && !(current instanceof AdRootLayout)) {
                            View group = (ViewGroup) current;
                            // Each intermediate group's offset is added. A touch at (10, 20) in a
                            // view at (5, 7) inside a frame at (100, 200) under the root becomes
                            // (115, 227).
                            x += (float) group.getLeft();
                            y += (float) group.getTop();
                        }
                        if (!(current instanceof AdRootLayout)) {
                            current = current.getParent();
                            level++;
                            continue;
                        }
                        View root = (ViewGroup) current;
                        // The size string is "width*height", for example "1080*600".
                        rootSizeBuilder.append(root.getWidth()).append("*").append(root.getHeight());
                        com.huawei.openalliance.ad.inter.data.b_2 clickData = new com.huawei.openalliance.ad.inter.data.b_2();
                        clickData.b = (int) x;
                        clickData.c = (int) y;
                        clickData.g = rootSizeBuilder.toString();
                        clickData.k = System.currentTimeMillis();
                        return new MaterialClickInfo(clickData);
                    }
                    return new MaterialClickInfo();
                }
            }
            float x = event.getX();
            float y = event.getY();
            sizeBuilder.append(width).append("*").append(height);
            com.huawei.openalliance.ad.inter.data.b_2 clickData = new com.huawei.openalliance.ad.inter.data.b_2();
            clickData.b = (int) x;
            clickData.c = (int) y;
            clickData.g = sizeBuilder.toString();
            clickData.k = System.currentTimeMillis();
            return new MaterialClickInfo(clickData);
        }
        return new MaterialClickInfo();
    }

    /** Code the UI-engine binder falls back to (app/uiengine reads it). */
    public static final int defaultCode = 0;

    /** Extra request parameters of the app, as JSON. */
    public static String getExtraParam(Context context) {
        return "{\"pkg\":\"" + context.getPackageName() + "\"}";
    }

    /** Whether the context can't show UI such as a toast (no context). */
    public static boolean isContextRestricted(Context context) {
        return context == null;
    }

    /** A value as written to logs; null stays "null". */
    public static String toLogString(String value) {
        return String.valueOf(value);
    }

    public static String maskUrl(String url) {
        String masked;
        if (TextUtils.isEmpty(url)) {
            masked = "";
        } else {
            masked = "******";
            if (url.contains("://")) {
                StringBuilder builder = new StringBuilder();
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (scheme != null) {
                    builder.append(scheme);
                    builder.append("://");
                }
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment == null) {
                    lastPathSegment = uri.getHost();
                } else {
                    builder.append("******/");
                }
                if (lastPathSegment != null) {
                    int length = lastPathSegment.length();
                    // Segments of two or three characters lose their last character, so no segment
                    // is shown in full; a single character shows nothing.
                    if (length <= 3) {
                        if (length > 1) {
                            builder.append(lastPathSegment, 0, length - 1);
                        }
                    } else {
                        builder.append(lastPathSegment, 0, 3);
                    }
                }
                masked = builder.append("******").toString();
            } else {
                int lastSlash = url.lastIndexOf("/");
                if (lastSlash >= 0) {
                    int start = lastSlash + 1;
                    if (start < url.length()) {
                        url = url.substring(start);
                    }
                }
                int length = url.length();
                if (length <= 3) {
                    if (length > 1) {
                        masked = url.substring(0, length - 1) + "******";
                    }
                } else {
                    masked = url.substring(0, 3) + "******";
                }
            }
        }
        return masked;
    }

    /**
     * Unlike isClassAvailable, a null name is passed straight to Class.forName.
     */
    public static Class loadClassOrNull(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            d1_2.f("ReflectAPI", "classNoFound %s", className);
            return null;
        }
    }

    /**
     * Reads the OM SDK script from assets line by line, ending every line with "\n" whatever the
     * original line ending. If reading fails partway, the part already read is returned, or "" if
     * nothing was read.
     */
    public static String readOmsdkScript(Context context) {
        AssetManager assets = context.getAssets();
        StringBuilder builder = new StringBuilder();
        InputStream stream = null;
        BufferedReader reader = null;
        try {
            stream = assets.open("openmeasure/omsdk-v1.js");
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
        } catch (Throwable e) {
            d1_2.e("StrUtil", "getStringFromAsset " + e.getClass().getSimpleName());
        } finally {
            closeQuietly(reader);
            closeQuietly(stream);
        }
        return builder.toString();
    }

    /**
     * For a Map field it returns the value type (index 1), for a List field the element type
     * (index 0), and for anything else null. A field declared Map<String, Foo> gives Foo.
     */
    public static Class getFieldElementType(Field field) {
        int index;
        if (Map.class.isAssignableFrom(field.getType())) {
            index = 1;
        } else {
            if (!List.class.isAssignableFrom(field.getType())) {
                return null;
            }
            index = 0;
        }
        return getGenericTypeArg(field, index);
    }

    /**
     * a is the base location switch from l0_2, b is location_mode equal to 3
     * (LOCATION_MODE_HIGH_ACCURACY), and c is both fine and coarse location granted. d, the server
     * collection switch, is read from "location_collected_switch" only when all three are true;
     * otherwise it stays false.
     */
    public static com.huawei.openalliance.ad.beans.inner.a_2 buildLocationInfo(Context context) {
        boolean sdkServerSwitch = false;
        boolean baseLocationSwitch = l0_2.b(context).i();
        boolean gpsSwitchOpen = false;
        try {
            String message = null;
            if (context != null) {
                try {
                    int locationMode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
                    d1_2.g("LocationUtils", "loc_tag isGpsSwitchOpen locationMode is " + locationMode);
                    gpsSwitchOpen = locationMode == 3;
                } catch (Settings.SettingNotFoundException e) {
                    message = "loc_tag isGpsSwitchOpen SettingNotFoundException";
                }
            } else {
                message = "loc_tag isGpsSwitchOpen Context is null";
            }
            if (message != null) {
                d1_2.i("LocationUtils", message);
            }
        } catch (Throwable e) {
            UC.L("get location service switch exception: ", "LocationUtils", e);
        }
        boolean permissionGranted = false;
        if (context != null) {
            try {
                // Both permissions are required; one missing permission makes the result false.
                List<String> permissions = new ArrayList<>();
                permissions.add("android.permission.ACCESS_FINE_LOCATION");
                permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                permissionGranted = true;
                for (String permission : permissions) {
                    if (!hasPermission(context, permission)) {
                        permissionGranted = false;
                        break;
                    }
                }
            } catch (Throwable e) {
                d1_2.i("LocationUtils", "loc_tag hasLocationPermission = ".concat(e.getClass().getSimpleName()));
                permissionGranted = false;
            }
        }
        if (d1_2.d()) {
            d1_2.c("LocationUtils", "loc_tag isBaseLocationSwitch = %s", baseLocationSwitch);
            d1_2.c("LocationUtils", "loc_tag isGpsSwitchOpen = %s", gpsSwitchOpen);
            d1_2.c("LocationUtils", "loc_tag hasLocationPermission = %s", permissionGranted);
        }
        com.huawei.openalliance.ad.beans.inner.a_2 locationInfo = new com.huawei.openalliance.ad.beans.inner.a_2();
        locationInfo.a = baseLocationSwitch;
        locationInfo.b = gpsSwitchOpen;
        locationInfo.c = permissionGranted;
        if (baseLocationSwitch && gpsSwitchOpen && permissionGranted) {
            O0_2 config = O0_2.d(context);
            boolean collected;
            synchronized (config.d) {
                collected = config.a.getInt("location_collected_switch", 0) == 1;
            }
            d1_2.c("LocationUtils", "loc_tag isSdkServerLocationSwitch = %s", collected);
            sdkServerSwitch = collected;
        }
        locationInfo.d = sdkServerSwitch;
        return locationInfo;
    }

    /**
     * A plain class argument is returned directly. A nested parameterized argument is cut at "<"
     * and loaded by name, so "java.util.List<java.lang.String>" loads java.util.List. Names that
     * don't load, such as a wildcard "?", are logged and give null, as does an index out of range.
     */
    public static Class getGenericTypeArg(Field field, int index) {
        Type genericType = field.getGenericType();
        if (genericType instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
            if (actualTypeArguments != null && actualTypeArguments.length > index) {
                try {
                    Type type = actualTypeArguments[index];
                    if (type instanceof Class) {
                        return (Class) type;
                    }
                    String typeName = type.toString();
                    int classIndex = typeName.indexOf("class ");
                    int start = classIndex < 0 ? 0 : classIndex;
                    int genericIndex = typeName.indexOf("<");
                    return Class.forName(typeName.substring(start, genericIndex < 0 ? typeName.length() : genericIndex));
                } catch (Exception e) {
                    d1_2.e("ReflectAPI", "getType ".concat(e.getClass().getSimpleName()));
                }
            }
        }
        return null;
    }

    /**
     * The value is not trimmed, so " 5" and "5 " give null, as do empty input and numbers outside
     * the int range.
     */
    public static Integer toIntegerOrNull(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            d1_2.i("StrUtil", "toInteger NumberFormatException:".concat(e.getClass().getSimpleName()));
            return null;
        }
    }

    /**
     * Rounding mode 4 is ROUND_HALF_UP, so 1.23456 becomes 1.2346. Because BigDecimal receives the
     * exact binary value of the double, halves that the double can't store exactly round by their
     * true stored value. NaN and infinities give null; value must not be null.
     */
    public static Double roundTo4Digits(Double value) {
        if (!Double.isInfinite(value.doubleValue()) && !Double.isNaN(value.doubleValue())) {
            return new BigDecimal(value.doubleValue()).setScale(4, 4).doubleValue();
        }
        return null;
    }

    /**
     * First decides whether a bar is shown: on API 28 and later the navigation mode must be 0;
     * before that, the framework resource is used and the "qemu.hw.mainkeys" property overrides it
     * ("1" hides, "0" shows). Then the real display must exceed the usable area in width or
     * height. A real height of 2340 against a usable 2214, for example, leaves 126 px and the
     * dimension is returned.
     */
    public static int getNavigationBarHeightIfShown(Context context) {
        int height = 0;
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            boolean navigationBarShown;
            if (Build.VERSION.SDK_INT >= 28) {
                int navigationMode = DeviceUtils.getNavigationMode(context);
                d1_2.c("n", "isGesture: %s", navigationMode);
                navigationBarShown = navigationMode == 0;
            } else {
                Resources systemResources = context.getResources();
                int showIdentifier = systemResources.getIdentifier("config_showNavigationBar", "bool", "android");
                navigationBarShown = showIdentifier > 0 ? systemResources.getBoolean(showIdentifier) : false;
                String mainKeys = getSystemProperty("qemu.hw.mainkeys");
                if ("1".equals(mainKeys)) {
                    navigationBarShown = false;
                } else if ("0".equals(mainKeys)) {
                    navigationBarShown = true;
                }
            }
            if (navigationBarShown) {
                boolean hasExtraSpace = true;
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    DisplayMetrics realMetrics = new DisplayMetrics();
                    defaultDisplay.getRealMetrics(realMetrics);
                    int realHeight = realMetrics.heightPixels;
                    int realWidth = realMetrics.widthPixels;
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    int displayHeight = metrics.heightPixels;
                    if (realWidth - metrics.widthPixels <= 0 && realHeight - displayHeight <= 0) {
                        hasExtraSpace = false;
                    }
                } else {
                    hasExtraSpace = false;
                }
                if (hasExtraSpace) {
                    height = resources.getDimensionPixelSize(identifier);
                }
            }
        }
        return height;
    }

    /**
     * Note the argument order. With "12-345-6", segmentIndex 1 and position 2, the segment "345"
     * gives its third character, 5. A missing segment, a position past its end or a non-digit
     * character gives null.
     */
    public static Integer parseDashSegmentDigit(int position, int segmentIndex, String value) {
        if (!TextUtils.isEmpty(value) && segmentIndex >= 0) {
            // split drops trailing empty segments, so "1-2-" has only two.
            String[] segments = value.split("-");
            if (segments.length < segmentIndex + 1) {
                return null;
            }
            String segment = segments[segmentIndex];
            if (!TextUtils.isEmpty(segment) && segment.length() > position) {
                try {
                    return Integer.parseInt(segment.substring(position, position + 1));
                } catch (Exception e) {
                    d1_2.e("SwUt", "getSwh ".concat(e.getClass().getSimpleName()));
                }
            }
        }
        return null;
    }

    /**
     * Divides by density and rounds to nearest: 28 px at 2.75 gives 10.18 + 0.5 = 10.68, which
     * truncates to 10.
     */
    public static int pxToDp(Context context, float px) {
        if (context != null && !(px <= 0.0F)) {
            return (int) (px / context.getResources().getDisplayMetrics().density + 0.5F);
        }
        return 0;
    }

    /**
     * 128 is PackageManager.GET_META_DATA, without which metaData stays null. The value may be
     * stored as any type: an integer 30 becomes "30" and then 30, while "abc" gives null. A lookup
     * failure is logged and the method carries on with a null value.
     */
    public static Integer getIntegerMetaData(Context context, String packageName, String key) {
        Object value = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    value = metaData.get(key);
                }
            }
        } catch (Throwable e) {
            try {
                d1_2.f("MetaDataUtils", "getMetaData %d err: %s", key, e.getClass().getSimpleName());
            } catch (Throwable logError) {
                d1_2.f("MetaDataUtils", "getIntegerMetaData %s err: %s", key, logError.getClass().getSimpleName());
                return null;
            }
        }
        try {
            if (value != null) {
                return toIntegerOrNull(value.toString());
            }
            return null;
        } catch (Throwable e) {
            d1_2.f("MetaDataUtils", "getIntegerMetaData %s err: %s", key, e.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * Blank input gives null; untrimmed input such as " 7" is not blank, fails Long.valueOf and
     * also gives null.
     */
    public static Long toLongOrNull(String value) {
        if (isBlank(value)) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            d1_2.i("StrUtil", "toLong NumberFormatException:".concat(e.getClass().getSimpleName()));
            return null;
        }
    }

    /**
     * getMethod finds only public methods, inherited ones included; target may be null for static
     * methods. Every failure returns null, so a null result can't be told apart from a method that
     * returned null.
     */
    public static Object invokeMethod(Object target, Class clazz, String methodName, Class[] parameterTypes,
            Object[] args) {
        if (TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            Method method = clazz.getMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (NoSuchMethodException e) {
            d1_2.e("ReflectAPI", "invokeMethod ".concat(e.getClass().getSimpleName()));
        } catch (Throwable e) {
            UC.L("invokeMethod ", "ReflectAPI", e);
        }
        return null;
    }

    /**
     * Only checks whether the PPS core service class can be loaded in this app's class loader.
     */
    public static boolean isInnerPpsCoreAvailable() {
        boolean available;
        try {
            Class.forName("com.huawei.android.hms.ppskit.PpsCoreService");
            available = true;
        } catch (Throwable e) {
            d1_2.e("HiAdTools", "inner pps core service not available");
            available = false;
        }
        return available;
    }

    /**
     * Same as callWithTimeout with a one-second limit.
     */
    public static Object callWithDefaultTimeout(Callable callable, Object defaultValue) {
        return callWithTimeout(callable, defaultValue, 1L, TimeUnit.SECONDS);
    }

    /**
     * The configured interval is clamped to at least 300,000 ms: a server value of 60,000 becomes
     * 300,000, and the default is 1,800,000. The method stores the interval in the static field
     * but never moves lastLocationRefreshTime, so callers that act on a true result must record
     * the time themselves.
     */
    public static boolean isLocationRefreshOk(Context context) {
        long elapsed = Math.abs(System.currentTimeMillis() - lastLocationRefreshTime);
        O0_2 config = O0_2.d(context);
        long refreshInterval;
        synchronized (config.d) {
            refreshInterval = Math.max(config.a.getLong("location_refresh_interval_time", 1800000L), 300000L);
        }
        locationRefreshInterval = refreshInterval;
        d1_2.b("LocationUtils", "loc_tag isRefreshOk intervalRefreshTime = " + locationRefreshInterval
                + ", intervalTime = " + elapsed);
        if (elapsed < locationRefreshInterval) {
            d1_2.b("LocationUtils", "loc_tag isRefreshOk = false, too frequently (no ok)");
            return false;
        }
        return true;
    }

    /**
     * Runs callable on the SYNC_CALL executor and waits up to the given time. A timeout,
     * interruption or exception from the callable returns defaultValue, and a timeout leaves the
     * task running on the executor. A null callable returns the default without submitting
     * anything.
     */
    public static Object callWithTimeout(Callable callable, Object defaultValue, long timeout, TimeUnit unit) {
        if (callable == null) {
            return defaultValue;
        }
        TaskType taskType = TaskType.SYNC_CALL;
        Future future = ((ExecutorService) TaskExecutor.EXECUTORS.get(taskType)).submit(callable);
        Object result = defaultValue;
        try {
            result = future.get(timeout, unit);
        } catch (InterruptedException e) {
            d1_2.e("n", "call ".concat(e.getClass().getSimpleName()));
        } catch (Throwable e) {
            UC.L("call ", "n", e);
        }
        return result;
    }

    /**
     * Tries Class.forName first and the system class loader second; either one finding the class
     * gives true.
     */
    public static boolean isClassLoadable(String className) {
        if (!isClassAvailable(className)) {
            if (TextUtils.isEmpty(className)) {
                return false;
            }
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            try {
                if (systemClassLoader.loadClass(className) == null) {
                    return false;
                }
            } catch (Throwable e) {
                d1_2.f("ReflectAPI", "class not found for %s", className);
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the action text from the interaction type W0(), with 0 giving null. Type 10 formats
     * the promotion name when the promotion type is 2 and otherwise a blank-filled, trimmed
     * string. Types 11 and 8 use fixed strings. Promotion type 1 formats its name, and the
     * remaining cases use the promotion name or, failing that, the app name when that app is
     * installed. The text is then wrapped in one of two strings, chosen by type being 0.
     */
    public static String getAdActionText(int type, Context context, AdContentData data) {
        if (context != null && data != null) {
            int interactionType = data.W0();
            String text;
            if (interactionType != 0) {
                MetaData metaData = data.Q();
                PromoteInfo promoteInfo;
                if (metaData == null) {
                    promoteInfo = null;
                } else {
                    promoteInfo = metaData.F();
                }
                if (interactionType == 10) {
                    if (promoteInfo != null && promoteInfo.getType() == 2 && !TextUtils.isEmpty(promoteInfo.getName())) {
                        text = context.getResources().getString(2131755469, promoteInfo.getName());
                    } else {
                        String template = context.getResources().getString(2131755469, "");
                        text = template == null ? null : template.trim();
                    }
                } else if (interactionType == 11) {
                    text = context.getResources().getString(2131755450);
                } else if (interactionType == 8) {
                    text = context.getResources().getString(2131755321);
                } else if (promoteInfo != null && promoteInfo.getType() == 1) {
                    String name = promoteInfo.getName();
                    if (!TextUtils.isEmpty(name)) {
                        text = context.getResources().getString(2131755399, name);
                    } else {
                        String template = context.getResources().getString(2131755399, "");
                        text = template == null ? null : template.trim();
                    }
                } else {
                    text = promoteInfo != null ? promoteInfo.getName() : null;
                    if (TextUtils.isEmpty(text)) {
                        // When appInfo is present but its app is not installed, text keeps the
                        // empty promotion name and the method returns null.
                        AppInfo appInfo = data.y();
                        if (appInfo == null) {
                            text = null;
                        } else if (!TextUtils.isEmpty(appInfo.L()) && BoostUi.isAppInstalled(context, appInfo.r())) {
                            text = appInfo.L();
                        }
                    }
                }
            } else {
                text = null;
            }
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            if (type == 0) {
                return context.getResources().getString(2131755459, text);
            }
            return context.getResources().getString(2131755412, text);
        }
        return null;
    }

    /**
     * 1 is View.LAYOUT_DIRECTION_RTL.
     */
    public static boolean isRtlLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    /**
     * Returns "" when the analytics SDK class is absent. Otherwise the stored id is read after
     * loadConfig under the helper's lock. When it is empty, an AaidFetchTask is submitted and this
     * call still returns the empty value.
     */
    public static String getAnalyticsAppId(Context context) {
        if (isClassAvailable("com.huawei.hms.analytics.HiAnalyticsInstance")) {
            AaidCallback helper = AaidCallback.getInstance(context);
            String analyticsId;
            synchronized (helper.lock) {
                helper.loadConfig();
                ConfigState config = helper.config;
                if (config == null) {
                    analyticsId = "";
                } else {
                    analyticsId = config.analyticsId;
                }
            }
            if (TextUtils.isEmpty(analyticsId)) {
                TaskExecutor.submit(new AaidFetchTask(context, helper));
            }
            return analyticsId;
        }
        return "";
    }

    /**
     * The inner PPS core always supports it. Otherwise the HMS version code must be at least
     * 40004300, a higher bar than isHmsAdsSupported uses.
     */
    public static boolean isSetAppInfoSupported(Context context) {
        if (isInnerPpsCoreAvailable()) {
            return true;
        }
        int version = BoostUi.getAppVersionCode(context, BoostUi.getHmsPackageName(context));
        d1_2.g("HiAdTools", "isSupportSetAppInfo hms ver: " + version);
        if (version < 40004300) {
            d1_2.g("HiAdTools", "hms is not installed or hms version is too low, version is: " + version);
            return false;
        }
        return true;
    }

    /**
     * Converts bytes to mebibytes (1,048,576 bytes each) with one decimal place, never showing
     * less than 0.1. For example, 5,242,880 bytes gives "5.0" and 10,000 bytes gives "0.1". The
     * decimal separator follows the default locale.
     */
    public static String formatMemorySize(Context context, long size) {
        if (context == null) {
            return "";
        }
        float megabytes = size * 1.0F / 1.048576E06F;
        float shown = megabytes < 0.1F ? 0.1F : megabytes;
        return context.getString(2131755365, String.format(Locale.getDefault(), "%.1f", Float.valueOf(shown)));
    }

    /**
     * Codes 4 to 7 are the mobile results of getNetworkType; Wi-Fi, Ethernet and unknown fall
     * outside that range.
     */
    public static boolean isMobileNetwork(Context context) {
        int networkType = context == null ? 0 : getNetworkType(context);
        return networkType >= 4 && networkType <= 7;
    }

    /**
     * Reads this app's own manifest meta-data. An absent key gives null from Bundle.getString
     * rather than "", while a null context or package manager, or a lookup failure, gives "".
     */
    public static String getMetaDataString(Context context, String key) {
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return "";
        }
        try {
            Bundle metaData = packageManager.getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                return metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            d1_2.e("n", "getMetaDataInfo ".concat(e.getClass().getSimpleName()));
        } catch (Throwable e) {
            UC.L("getMetaDataInfo ", "n", e);
        }
        return "";
    }

    public static boolean isValidNumericString(String value) {
        // Only digits and "*", "+", "-", "." are allowed, and the length must be under 100. Empty
        // input fails, "+86-10" passes and "1e5" fails.
        return !TextUtils.isEmpty(value) && Pattern.matches("^[0-9\\*\\+\\-\\.]*$", value) && value.length() < 100;
    }
}
