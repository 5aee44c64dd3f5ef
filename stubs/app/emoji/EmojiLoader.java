// Stand-in for emoji2's EmojiCompat under a renamed name: a load state (0 loading, 1 loaded, 2 failed) and
// the callbacks told when loading ends. With no emoji font provider, load() finishes at once.
package app.emoji;

import java.util.ArrayList;
import java.util.List;

import app.text.LoadCallback;

public final class EmojiLoader {
    static final EmojiLoader INSTANCE = new EmojiLoader();
    int loadState;
    final List<LoadCallback> callbacks = new ArrayList<>();

    public static EmojiLoader get() {
        return INSTANCE;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    public synchronized void registerCallback(LoadCallback callback) {
        if (loadState == 1) {
            callback.onInitialized();
        } else {
            callbacks.add(callback);
        }
    }

    public synchronized void load() {
        loadState = 1;
        for (LoadCallback callback : callbacks) {
            callback.onInitialized();
        }
        callbacks.clear();
    }
}
