// Stand-in for GMS measurement feature flags under a renamed name.
package app.measure;

public final class MeasureFlags {
    public static final String RESET_ON_NEW_SESSION = "reset_on_new_session";
    public static final String MARK_BACKGROUND = "mark_background";
    public static final String REPORT_START_REASON = "report_start_reason";
}
