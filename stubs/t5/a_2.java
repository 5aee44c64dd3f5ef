// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package t5;

import android.os.StrictMode;

/** A worker thread's settings: c priority, d optional thread policy. */
public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
