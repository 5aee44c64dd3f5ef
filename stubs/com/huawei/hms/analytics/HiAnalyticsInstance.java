// Stand-in for HMS Analytics' HiAnalyticsInstance (HMS SDK): the AAID is a random id kept in the app's preferences.
package com.huawei.hms.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;

import java.util.UUID;

public class HiAnalyticsInstance {
    private final Context context;

    public HiAnalyticsInstance(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<String> getAAID() {
        SharedPreferences prefs = context.getSharedPreferences("hianalytics_aaid", Context.MODE_PRIVATE);
        String aaid = prefs.getString("aaid", null);
        if (aaid == null) {
            aaid = UUID.randomUUID().toString();
            prefs.edit().putString("aaid", aaid).apply();
        }
        return new Task<>(aaid, null);
    }
}
