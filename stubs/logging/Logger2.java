// Stand-in for the Chartboost SDK's debug logger: writes to android.util.Log.
package logging;

import android.util.Log;

public final class Logger2 {
    private Logger2() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
