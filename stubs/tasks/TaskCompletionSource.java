// Stand-in for the Play services Tasks task implementation under its renamed name: completes once with a result, an exception or a cancel.
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class TaskCompletionSource extends Task<Object> {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // Play services wraps the stored exception in RuntimeExecutionException; this stub
            // throws a plain RuntimeException instead.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Queues [listener]; it runs at once when the task is already complete. */
    public void addListener(OnTaskComplete listener) {
        listenerQueue.add(listener);
        if (isComplete()) {
            listenerQueue.flush(this);
        }
    }

    /** Runs [continuation] on [executor] once this completes; the returned task holds its result. */
    public TaskCompletionSource addListener(Executor executor, TaskContinuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        addListener(new TaskCallbackRelay(executor, continuation, next, 0));
        return next;
    }

    public void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
        return true;
    }

    /**
     * This stub accepts a null exception, unlike Play services, which rejects it; a null one
     * leaves the task complete, with isSuccessful true.
     */
    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        listenerQueue.flush(this);
    }

    /** Cancels the task unless it already completed. */
    public boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }
}
