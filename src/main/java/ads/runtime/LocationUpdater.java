/*
 * Asks the fused location client for a single location update delivered on the main looper, then
 * removes the callback after a delay. requestUpdates attaches listeners and posts a MultiTask.
 * execute and removeUpdates both unregister the same callback object that requestUpdates
 * registered.
 */
package ads.runtime;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.UC;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationServices;

import q.LocationConfig;

public final class LocationUpdater implements Job {
    public final FusedLocationProviderClient locationClient;
    public final LocationRequest locationRequest;
    public final LocationUpdateCallback locationCallback;

    /**
     * 请求定位更新
     */
    public final void requestUpdates() {
        // Without a client, nothing is requested and no removal is scheduled.
        if (locationClient == null) {
            return;
        }
        // Updates arrive on the main looper, and the success and failure listeners attached here
        // have empty bodies.
        locationClient
                .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                .addOnSuccessListener(new RequestSuccessListener())
                .addOnFailureListener(new RequestFailureListener());

        // Removal is posted 30,000 ms ahead regardless of the request's outcome, because this runs
        // right after the listeners are attached rather than inside them.
        MainThreadPoster.postDelayed(new MultiTask(this, 1), 30_000L);
    }

    /**
     * Runs from the MultiTask that requestUpdates posts.
     */
    @Override
    public final void execute() {
        removeUpdates();
    }

    /**
     * 移除定位更新
     */
    public final void removeUpdates() {
        // Any Throwable from the removal call is caught and handed to UC.L with the LocationUtils
        // tag, so a failed removal never propagates to the caller.
        try {
            locationClient
                    .removeLocationUpdates(locationCallback)
                    .addOnSuccessListener(new RemoveSuccessListener())
                    .addOnFailureListener(new RemoveFailureListener());

        } catch (Throwable e) {
            UC.L("loc_tag removeLocationUpdates encounter exception:", "LocationUtils", e);
        }
    }

    public LocationUpdater(Context context, LocationConfig locationConfig) {
        locationClient = LocationServices.getFusedLocationProviderClient(context);

        // A fresh request is configured for exactly one update, with priority 100 and a 5000 ms
        // interval.
        locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequest.setNumUpdates(1);
        locationRequest.setInterval(5000L);

        // One callback instance serves both registration and removal, so removeLocationUpdates can
        // match the earlier request.
        locationCallback = new LocationUpdateCallback();
    }
}
