// Stand-in for Firebase Messaging's FirebaseMessaging: its context (b) and scheduling a sync task (static b).
package com.google.firebase.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FirebaseMessaging {
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context.getApplicationContext();
    }

    /** Runs the sync task after delaySeconds. */
    public static void b(Object task, long delaySeconds) {
        if (task instanceof Runnable) {
            new Handler(Looper.getMainLooper()).postDelayed((Runnable) task, delaySeconds * 1000L);
        }
    }
}
