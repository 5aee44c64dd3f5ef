// Stand-in for the SDK's "no event" marker.
package app.ui3;

public final class Events {
    public static final Event NONE = new Event();
}
