// Stand-in for Play services' "error notification shown" flag under its renamed holder.
package app.alert;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityState {
    public static final AtomicBoolean flag = new AtomicBoolean();

    private AvailabilityState() {}
}
