// Stand-in for the HMS Ads buffering-callback holder of a video view: passes buffering start and end to its listeners.
package ads.ui;

import java.util.concurrent.CopyOnWriteArraySet;

import media.BufferingListener;

public final class BufferingNotifier {
    public final CopyOnWriteArraySet<BufferingListener> listeners = new CopyOnWriteArraySet<>();

    public void notifyBufferingStart() {
        for (BufferingListener listener : listeners) {
            listener.onBufferingStart();
        }
    }

    public void notifyBufferingEnd() {
        for (BufferingListener listener : listeners) {
            listener.onBufferingEnd();
        }
    }
}
