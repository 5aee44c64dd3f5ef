// Stand-in for the HMS Ads main-thread dispatcher: runs a task on the main looper.
package threads;

import android.os.Handler;
import android.os.Looper;

public final class TaskDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskDispatcher() {}

    public static void dispatch(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
