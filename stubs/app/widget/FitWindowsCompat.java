// Stand-in for AppCompat's ViewUtils reflection cache of View.computeFitSystemWindows (before API 29).
package app.widget;

import java.lang.reflect.Method;

public final class FitWindowsCompat {
    public static boolean initialized;
    public static Method fitMethod;
}
