// Stand-in for the HMS Ads media player agent's listener sets under its renamed name: render-start and buffering listeners.
package ads.ui;

import java.util.concurrent.CopyOnWriteArraySet;

import media.BufferingListener;

public final class CbtFactory2 {
    public final CopyOnWriteArraySet<RenderNotifier> listeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<BufferingListener> bufferingListeners = new CopyOnWriteArraySet<>();
}
