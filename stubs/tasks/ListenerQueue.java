// Stand-in for the Play services Tasks listener queue of a task: listeners wait here until the task completes.
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<OnTaskComplete> listeners = new ArrayDeque<>();

    public void add(OnTaskComplete listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** Hands the completed [task] to every waiting listener, each once. */
    public void flush(Task task) {
        while (true) {
            OnTaskComplete next;
            synchronized (listeners) {
                next = listeners.poll();
            }
            if (next == null) {
                return;
            }
            next.dispatch(task);
        }
    }
}
