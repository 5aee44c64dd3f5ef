package app.analytics;

import listeners.Listener;

public final class NoOpListener implements Listener {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
