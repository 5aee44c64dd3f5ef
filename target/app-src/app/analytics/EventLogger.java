package app.analytics;

import measurement.ContinuationAdapter;

import collect.ExecutorComponent;

import events.EventRules;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.h0_2;

import java.util.concurrent.ConcurrentHashMap;

public final class EventLogger implements AdLoadedCallback {
    public static volatile EventLogger instance;
    public final ContinuationAdapter appMeasurement;

    public EventLogger(ContinuationAdapter continuationAdapter) {
        Preconditions.checkNotNull(continuationAdapter);
        this.appMeasurement = continuationAdapter;
        new ConcurrentHashMap<>();
    }

    public final void logEvent(Bundle bundle, String eventName) {
        if (EventRules.blockedOrigins.contains("")) return;
        boolean allowed = false;
        if (!EventRules.blockedEvents.contains(eventName)) {
            // Allowed only when none of the blocked parameters is present
            allowed = true;
            ExecutorComponent executorComponent = EventRules.blockedParams;
            int size = executorComponent.size();
            for (int i = 0; i < size; i++) {
                if (bundle.containsKey((String) executorComponent.get(i))) {
                    allowed = false;
                    break;
                }
            }
        }
        if (allowed) {
            boolean shouldLog = true;
            if ("".equals(eventName)) {
                shouldLog = false;
                if (!EventRules.blockedOrigins.contains("")) {
                    ExecutorComponent executorComponent2 = EventRules.blockedParams;
                    int size2 = executorComponent2.size();
                    boolean found = false;
                    for (int i2 = 0; i2 < size2; i2++) {
                        if (bundle.containsKey((String) executorComponent2.get(i2))) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        bundle.putString("", "fcm_integration");
                        shouldLog = true;
                    }
                }
            }
            if (shouldLog) {
                ContinuationAdapter continuationAdapter = this.appMeasurement;
                com.google.android.gms.internal.measurement.c0_2 client = (com.google.android.gms.internal.measurement.c0_2) continuationAdapter.client;
                client.getClass();
                client.f(new h0_2(client, "", eventName, bundle, 1));
            }
        }
    }
}
