// Stand-in for an HMS Ads internal under its renamed name: posts to a Handler, tagged and delayed.
package ads.runtime;

import android.os.Handler;
import android.os.SystemClock;

public class HandlerWrapper {
    public final Object handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** Posts [task] after [delay] ms; a non-null [tag] lets removeCallbacksAndMessages(tag) cancel it. */
    public void post(Runnable task, String tag, long delay) {
        ((Handler) handler).postAtTime(task, tag, SystemClock.uptimeMillis() + Math.max(0L, delay));
    }

    /** Same as post: [task] after [delay] ms under [tag]. */
    public void postDelayed(Runnable task, String tag, long delay) {
        post(task, tag, delay);
    }
}
