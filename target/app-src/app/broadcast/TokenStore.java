package app.broadcast;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

import storage.InterstitialLoadedAction;

/**
 * The pair is persisted as one string joined by "!". open must run before loadPair or savePair,
 * because both use store.
 */
public final class TokenStore {
    public static WeakReference sharedInstance;
    public final ScheduledThreadPoolExecutor executor;
    public final SharedPreferences prefs;
    public InterstitialLoadedAction store;

    public TokenStore(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
        this.prefs = sharedPreferences;
    }

    /**
     * Returns null when nothing is stored or the string does not split into exactly two parts.
     */
    public final synchronized StoredEntry loadPair() {
        String serialized;
        StoredEntry entry;
        serialized = this.store.read();
        // Reading the pattern initialises StoredEntry.
        Pattern pattern = StoredEntry.PATTERN;
        entry = null;
        if (!TextUtils.isEmpty(serialized)) {
            // The -1 limit keeps trailing empty parts: "abc!" gives ["abc", ""] and still yields
            // an entry. "a!b!c" gives three parts and yields null.
            String[] split = serialized.split("!", -1);
            if (split.length == 2) {
                entry = new StoredEntry(split[0], split[1]);
            }
        }
        return entry;
    }

    /**
     * Replaces store; synchronized so it never interleaves with a load or save.
     */
    public final synchronized void open() {
        this.store = InterstitialLoadedAction.create(this.prefs, this.executor);
    }

    public final synchronized void savePair(StoredEntry entry) {
        this.store.write(entry.value);
    }
}
