// Stand-in for the GMS measurement logger under a renamed name.
package app.measure;

import android.util.Log;

public final class MeasureLog {
    public final LogChannel info = new LogChannel(Log.INFO);
}
