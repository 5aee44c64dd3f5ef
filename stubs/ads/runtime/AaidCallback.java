// Stand-in for the HMS Ads per-app config store under its renamed name: a ConfigState kept as JSON under "cache_data".
package ads.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public final class AaidCallback {
    private static AaidCallback instance;

    public final Object lock = new Object();
    public final SharedPreferences prefs;
    public ConfigState config;

    private AaidCallback(Context context) {
        prefs = context.getSharedPreferences("hiad_config_sp", Context.MODE_PRIVATE);
    }

    public static synchronized AaidCallback getInstance(Context context) {
        if (instance == null) {
            instance = new AaidCallback(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void loadConfig() {
        synchronized (lock) {
            ConfigState stored = ConfigSerializer.fromJson(ConfigState.class, prefs.getString("cache_data", null));
            if (stored != null) {
                config = stored;
            }
        }
    }

    public void saveConfig(ConfigState state) {
        synchronized (lock) {
            config = state;
            prefs.edit().putString("cache_data", ConfigSerializer.serialize(config)).apply();
        }
    }

    private ConfigState current() {
        loadConfig();
        return config == null ? new ConfigState() : config;
    }

    public void setLocationSwitch(boolean checked) {
        synchronized (lock) {
            ConfigState next = current();
            next.switchChecked = checked;
            saveConfig(next);
        }
    }

    /** Keeps the fetched analytics id (AAID) in the config. */
    public void onAaidFetched(String aaid) {
        synchronized (lock) {
            ConfigState next = current();
            next.analyticsId = aaid;
            saveConfig(next);
        }
    }
}
