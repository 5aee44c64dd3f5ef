/*
 * Runs one of four jobs chosen by type: saving a serialized ConfigState to preferences, changing
 * the stored config's status under the store's lock, reading a location switch from a content
 * provider, or starting a HandlerThread on first use and then posting to or clearing its handler.
 * The two constructors fill target and extra in different orders, so each type needs the
 * constructor that puts the right objects where run casts them. Any type other than 0, 1 or 2 goes
 * to the handler branch.
 */
package ads.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.ads.U2_2;
import com.huawei.hms.ads.d1_2;

import async.HandlerAgent;

/**
 * Runnable that performs one of several small tasks, selected by {@code type}.
 */
public final class BackgroundTask implements Runnable {

    public final int type;
    public final Object target;
    public final Object extra;

    public BackgroundTask(int type, Object a, Object b) {
        this.type = type;
        this.target = a;
        this.extra = b;
    }

    /**
     * Unlike the other constructor, this one stores the context in extra and the object in target,
     * which matches the casts in types 1 and 2.
     */
    public BackgroundTask(Context context, Object target, int type) {
        this.type = type;
        this.extra = context;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Persist config state
                AaidCallback store = (AaidCallback) target;
                SharedPreferences prefs = store.prefs;
                SharedPreferences.Editor editor = prefs.edit();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so this branch does not block on the write.
                editor.putString("cache_data", ConfigSerializer.serialize((ConfigState) extra));
                editor.apply();
                return;
            }
            case 1: {
                // Update config status
                Context context = (Context) extra;
                AaidCallback store = AaidCallback.getInstance(context);
                Integer newStatus = (Integer) target;
                // Loading, changing and saving happen under one lock so two status updates cannot
                // read the same config and overwrite each other's save.
                synchronized (store.lock) {
                    store.loadConfig();
                    ConfigState cfg = store.config;
                    // If no config has been stored yet there is nothing to update and nothing is
                    // saved.
                    if (cfg != null) {
                        cfg.status = newStatus;
                        store.saveConfig(cfg);
                    }
                }
                return;
            }
            case 2: {
                // Query base-location switch via ContentProvider
                AaidCallback store = (AaidCallback) target;
                Context context = (Context) extra;
                Uri uri = new Uri.Builder()
                        .scheme("content")
                        .authority("com.huawei.hwid.pps.apiprovider")
                        .path("/switch/query")
                        .build();

                // This early return skips the false fallback below, so a rejected uri leaves the
                // location switch as it was.
                if (!AdUtils.isTrustedProvider(context, uri)) {
                    d1_2.e("DeviceUtil", "provider uri invalid.");
                    return;
                }

                Cursor cursor = null;
                boolean reported = false;
                try {
                    cursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        try {
                            // getColumnIndexOrThrow throws when the column is absent; the inner
                            // catch handles that, and reported stays false.
                            String check = cursor.getString(cursor.getColumnIndexOrThrow("isSwitchChecked"));
                            store.setLocationSwitch(Boolean.TRUE.toString().equalsIgnoreCase(check));
                            reported = true;
                        } catch (Throwable t) {
                            d1_2.i("DeviceUtil", "loc_tag isBaseLocationSwitch Exception");
                        }
                    } else {
                        d1_2.e("DeviceUtil", "loc_tag isBaseLocationSwitch, cursor is null");
                    }
                } catch (Throwable t) {
                    d1_2.i("DeviceUtil", "loc_tag isBaseLocationSwitch query error: " + t.getClass().getSimpleName());
                } finally {
                    // The cursor is closed in every case, including when the query or a read
                    // throws.
                    if (cursor != null) cursor.close();
                }
                // Fall back to "off" when the switch state could not be read
                if (!reported) {
                    store.setLocationSwitch(false);
                }
                return;
            }
            default: {
                // Lazily start the handler thread, then post or cancel the request
                HandlerAgent agent = (HandlerAgent) target;
                // needsInit is checked outside the lock and the thread field again inside it, so
                // only one caller creates the thread even when several race past the first check.
                if (agent.needsInit()) {
                    synchronized ((byte[]) agent.lock) {
                        if (agent.thread == null) {
                            d1_2.g("HandlerExecAgent", "init handler thread");
                            HandlerThread thread = new HandlerThread((String) agent.threadName);
                            thread.start();
                            Looper looper = thread.getLooper();
                            // If the looper is null the thread is quit and agent.thread stays
                            // null, so the next run tries to start it again.
                            if (looper != null) {
                                agent.thread = thread;
                                Handler handler = new Handler(looper);
                                agent.setHandler(new HandlerWrapper(handler));
                            } else {
                                thread.quit();
                            }
                        }
                    }
                }

                HandlerWrapper handler = ((HandlerAgent) target).getHandler();
                // If the handler could not be set up, the request is dropped.
                if (handler == null) return;

                U2_2 request = (U2_2) extra;
                // Only the values 1 and 2 of c do anything; any other value leaves the handler
                // untouched.
                if (request.c == 1) {
                    handler.post((Runnable) request.d, (String) request.e, request.b);
                } else if (request.c == 2) {
                    String obj = (String) request.e;
                    Handler h = (Handler) handler.handler;
                    // Android's removeCallbacksAndMessages(null) clears everything queued, so a
                    // null tag is skipped to avoid that.
                    if (obj != null) {
                        h.removeCallbacksAndMessages(obj);
                    }
                }
                return;
            }
        }
    }
}
