// Stand-in for the Huawei PPS exsplash start tracker: started flag and its listeners.
package splash;

import java.util.concurrent.CopyOnWriteArrayList;

public class SplashStartTracker {
    public boolean started;
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static void notifyStarted(SplashStartTracker tracker) {
        for (Runnable listener : tracker.listeners) {
            listener.run();
        }
    }
}
