// Stand-in for the ad SDK's consent error event (name, message, two extra fields, cause, kind).
package ads.core;

public final class ConsentErrorEvent {
    public final String name;
    public final String message;
    public final String detail;
    public final String location;
    public final Throwable cause;
    public final int kind;

    public ConsentErrorEvent(String name, String message, String detail, String location, Throwable cause, int kind) {
        this.name = name;
        this.message = message;
        this.detail = detail;
        this.location = location;
        this.cause = cause;
        this.kind = kind;
    }
}
