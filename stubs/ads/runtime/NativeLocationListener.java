// Stand-in for the HMS Ads one-shot native location listener under its renamed package: caches the fix, then unregisters.
package ads.runtime;

import android.location.Location;
import android.location.LocationListener;

public final class NativeLocationListener implements LocationListener {
    @Override
    public void onLocationChanged(Location location) {
        AdUtils.updateCachedLocation(location);
        AdUtils.removeLocationUpdates(this);
    }
}
