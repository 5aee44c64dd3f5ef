// Stand-in for the GMS measurement runtime: clock, config, session store, enabled switch.
package app.measure;

public final class MeasureRuntime {
    public final Object clock = new Object();
    public final MeasureConfig config = new MeasureConfig();
    final SessionStore sessionStore = new SessionStore();
    public boolean enabled = true;

    public SessionStore sessionStore() {
        return sessionStore;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
