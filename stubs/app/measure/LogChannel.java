// Stand-in for a GMS measurement log level channel: to android.util.Log.
package app.measure;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "Measure", message);
    }

    public void logValue(Object value, String message) {
        Log.println(priority, "Measure", message + ": " + value);
    }
}
