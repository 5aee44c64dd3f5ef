// Stand-in for the GMS measurement session preferences: a session expires after 30 minutes without activity.
package app.measure;

public final class MeasurePrefs {
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;
    public final PrefValue<Boolean> sessionPending = new PrefValue<>(false);
    public final PrefValue<Long> lastActiveTime = new PrefValue<>(0L);
    public final PrefValue<Long> sessionId = new PrefValue<>(0L);
    public final PrefValue<String> startReason = new PrefValue<>(null);

    public boolean isExpired(long now) {
        return now - lastActiveTime.get() > SESSION_TIMEOUT_MS;
    }
}
