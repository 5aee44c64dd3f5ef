// Stand-in for Firebase Messaging's SharedPreferencesQueue under an R8 name: one string kept in preferences, written on the executor.
package storage;

import android.content.SharedPreferences;
import java.util.concurrent.Executor;

public final class InterstitialLoadedAction {
    static final String KEY = "topic_operation_queue";
    public final SharedPreferences prefs;
    public final Executor executor;

    InterstitialLoadedAction(SharedPreferences prefs, Executor executor) {
        this.prefs = prefs;
        this.executor = executor;
    }

    public static InterstitialLoadedAction create(SharedPreferences prefs, Executor executor) {
        return new InterstitialLoadedAction(prefs, executor);
    }

    public String read() {
        return prefs.getString(KEY, "");
    }

    public void write(String value) {
        executor.execute(() -> prefs.edit().putString(KEY, value).commit());
    }
}
