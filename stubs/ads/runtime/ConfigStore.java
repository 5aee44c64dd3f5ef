// Stand-in for the HMS Ads server-config store under its renamed package: deviceType as the server last sent it (unset here).
package ads.runtime;

import android.content.Context;

public final class ConfigStore {
    private static ConfigStore instance;
    public Object deviceType;

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }
}
