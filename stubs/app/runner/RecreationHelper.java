// Stand-in for AppCompat ActivityRecreator's reflective ActivityThread methods (absent off-device: null).
package app.runner;

import java.lang.reflect.Method;

public final class RecreationHelper {
    public static Method performStop;
    public static Method performStopWithReason;
}
