package ads.runtime;

import com.huawei.hms.location.LocationCallback;

/**
 * Empty callback; location results delivered to it are dropped.
 */
public final class LocationUpdateCallback extends LocationCallback {
}
