/*
 * Wraps one TaskCompletionSource and completes it with a result or an exception, the set methods
 * delegating directly. The queue constructor also registers a ContinuationAdapter over a
 * CallbackRef to this object as a listener on the queue's task, run via
 * TaskExecutors.completionDispatcher.
 */
package tasks;

import com.google.android.gms.common.internal.v_2;

import tasks.ContinuationAdapter;
import callbacks.CallbackRef;
import dispatch.TaskRunnable;
import work.TaskQueue;

/**
 * Owns a pending task and lets callers complete it with a result or an exception.
 */
public final class TaskCompleter {
  public final TaskCompletionSource task;

  public TaskCompleter() {
    task = new TaskCompletionSource();
  }

  public TaskCompleter(TaskQueue undersetPumping) {
    task = new TaskCompletionSource();
    CallbackRef callbackRef = new CallbackRef(this, 17);
    ContinuationAdapter continuationAdapter = new ContinuationAdapter(callbackRef, 14);
    TaskRunnable executor = TaskExecutors.completionDispatcher;
    ((TaskCompletionSource) undersetPumping.task).addListener(executor, continuationAdapter);
  }

  public void setResult(Object result) {
    task.setResult(result);
  }

  public void setException(Exception exception) {
    task.setException(exception);
  }

  public void trySetResult(Object result) {
    task.trySetResult(result);
  }

  public void trySetException(Exception e) {
    TaskCompletionSource source = this.task;
    // A null exception is rejected before the lock is taken.
    v_2.j(e, "Exception must not be null");
    synchronized (source.lock) {
      // Only the first completion wins
      if (source.complete) {
        return;
      }
      source.complete = true;
      source.exception = e;
    }
    // Listeners are flushed outside the lock and only by the call that completed the task.
    source.listenerQueue.flush(source);
  }
}
