// Stand-in for the shared GoogleApiAvailability instance under its renamed holder.
package app.alert;

public final class AvailabilityProvider {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    private AvailabilityProvider() {}
}
