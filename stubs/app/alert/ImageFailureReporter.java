// Stand-in for Play services' GoogleApiAvailability under its renamed name: no Play services on
// this host, so availability reports success and nothing needs resolving; notifications are logged.
package app.alert;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ImageFailureReporter {
    public int checkAvailability(Context context, int minVersion) {
        return 0;
    }

    public Intent getResolutionIntent(Context context, int errorCode, String tag) {
        return null;
    }

    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        Log.w("ImageFailureReporter", "Play services error " + errorCode);
    }
}
