// Stand-in for WorkManager's BroadcastReceiverConstraintTracker under a renamed name: keeps the last intent.
package tracking;

import android.content.Intent;

public class BroadcastStateTracker {
    public Intent lastIntent;

    public void onBroadcastReceive(Intent intent) {
        lastIntent = intent;
    }
}
