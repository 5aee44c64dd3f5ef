// Stand-in for HMS Location Kit's FusedLocationProviderClient (HMS SDK). There is no Location Kit on the host, so requests are
// accepted and kept but no fix is ever delivered.
package com.huawei.hms.location;

import android.content.Context;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FusedLocationProviderClient {
    public final Context context;
    public final Set<LocationCallback> callbacks = new CopyOnWriteArraySet<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        return new Task<>(null, null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return new Task<>(null, null);
    }
}
