// Stand-in for the SDK's event dispatcher: a queue drained on its handler; scheduled while a drain is posted.
package app.ui3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class EventDispatcher implements Runnable {
    public final ArrayDeque<Event> queue = new ArrayDeque<>();
    public final List<Event> dispatched = new ArrayList<>();
    public boolean scheduled;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void run() {
        scheduled = false;
        Event event;
        while ((event = queue.poll()) != null) {
            dispatched.add(event);
        }
    }
}
