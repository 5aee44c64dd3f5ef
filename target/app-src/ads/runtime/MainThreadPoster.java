package ads.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the main thread, optionally under a tag that can be cancelled.
 */
public abstract class MainThreadPoster {

    /**
     * Bound to the main looper when the class loads, so every task runs on the main thread.
     */
    public static final HandlerWrapper poster = new HandlerWrapper(new Handler(Looper.getMainLooper()));

    public static void post(Runnable task) {
        poster.post(task, null, 0L);
    }

    public static void postDelayed(Runnable task, long delay) {
        poster.post(task, null, delay);
    }

    public static void postWithTag(Runnable task, String tag, long delay) {
        poster.post(task, tag, delay);
    }

    public static void cancelTag(String tag) {
        Handler h = (Handler) poster.handler;
        // A null tag is ignored, since removeCallbacksAndMessages(null) would cancel every pending
        // main-thread post.
        if (tag != null) {
            h.removeCallbacksAndMessages(tag);
        }
    }
}
