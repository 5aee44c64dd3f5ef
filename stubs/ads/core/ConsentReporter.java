// Stand-in for the ad SDK's consent error reporter: logs the event, no network.
package ads.core;

import android.util.Log;

public final class ConsentReporter {
    private ConsentReporter() {}

    public static void report(ConsentErrorEvent event) {
        Log.w("ConsentReporter", event.name + ": " + event.message);
    }
}
