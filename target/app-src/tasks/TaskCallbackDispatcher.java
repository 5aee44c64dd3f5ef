package tasks;

import com.google.android.gms.tasks.Task;

import ads.tasks.TaskRunnable;
import actions.TaskAction;

import java.util.concurrent.Executor;

/**
 * Dispatches a completed task to the single listener given to the constructor.
 */
public final class TaskCallbackDispatcher implements OnTaskComplete, TaskSuccessListener, OnFailureListener2, CancelListener {
  /**
   * Listener type: 0 cancel, 1 complete, 2 failure, 3 success, 4 success continuation that feeds
   * listener.
   */
  public final int kind;
  public final Executor executor;
  public final Object listener;
  public final Object lock;

  public TaskCallbackDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
    this.kind = 1;
    this.lock = new Object();
    this.executor = executor;
    this.listener = onCompleteListener;
  }

  public TaskCallbackDispatcher(Executor executor, OnFailureListener2 executor2) {
    this.kind = 2;
    this.lock = new Object();
    this.executor = executor;
    this.listener = executor2;
  }

  public TaskCallbackDispatcher(Executor executor, TaskSuccessListener successListener) {
    this.kind = 3;
    this.lock = new Object();
    this.executor = executor;
    this.listener = successListener;
  }

  /**
   * Kind 4 keeps the continuation in the lock field and the target source in listener.
   */
  public TaskCallbackDispatcher(Executor executor, SuccessContinuation successContinuation, TaskCompletionSource tcs) {
    this.kind = 4;
    this.lock = successContinuation;
    this.executor = executor;
    this.listener = tcs;
  }

  /**
   * Cancel handling below calls run() directly and does not pass through this executor.
   */
  public TaskCallbackDispatcher(DirectOrThreadExecutor directExecutor, CancelListener cancelListener) {
    this.kind = 0;
    this.lock = new Object();
    this.executor = directExecutor;
    this.listener = cancelListener;
  }

  private final void dispatchComplete(final Task task) {
    // This empty block only waits until any thread holding lock releases it.
    synchronized(lock) {}
    this.executor.execute(new TaskAction(21, this, task, false));
  }

  private final void dispatchFailure(final Task task) {
    // Canceled tasks are excluded, so only real failures reach this listener; the cast assumes a
    // TaskCompletionSource.
    if (!task.isSuccessful() && !((TaskCompletionSource) task).canceled) {
      OnFailureListener2 listener2;
      synchronized (this.lock) {
        listener2 = (OnFailureListener2) this.listener;
        // A null listener means there is nothing to notify, so no action is posted.
        if (listener2 == null) {
          return;
        }
      }
      this.executor.execute(new TaskAction(22, this, task, false));
    }
  }

  private final void dispatchSuccess(final Task task) {
    // Failed and canceled tasks are skipped here.
    if (task.isSuccessful()) {
      TaskSuccessListener listener2;
      synchronized (this.lock) {
        listener2 = (TaskSuccessListener) this.listener;
        if (listener2 == null) {
          return;
        }
      }
      this.executor.execute(new TaskAction(23, this, task, false));
    }
  }

  @Override
  public final void dispatch(final Task task) {
    // Kind 0 breaks out to the cancel check below, and kind 4 takes the default branch with action
    // 24.
    switch (kind) {
    case 0:
      break;
    case 1:
      dispatchComplete(task);
      return;
    case 2:
      dispatchFailure(task);
      return;
    case 3:
      dispatchSuccess(task);
      return;
    default:
      this.executor.execute(new TaskAction(24, this, task, false));
      return;
    }

    // For kind 0 only canceled tasks notify; other outcomes are ignored.
    if (((TaskCompletionSource) task).canceled) {
      CancelListener cancelListener;
      synchronized (this.lock) {
        cancelListener = (CancelListener) this.listener;
        if (cancelListener == null) {
          return;
        }
      }
      // The direct executor runs the command on the calling thread
      new TaskRunnable(this, 18).run();
    }
  }

  /**
   * The listener cast holds only for kind 4, where listener is the TaskCompletionSource.
   */
  @Override
  public void onCanceled() {
    ((TaskCompletionSource) listener).cancel();
  }

  @Override
  public void onFailure(Exception exception) {
    ((TaskCompletionSource) this.listener).setException(exception);
  }

  @Override
  public void onSuccess(Object result) {
    ((TaskCompletionSource) listener).setResult(result);
  }

}
