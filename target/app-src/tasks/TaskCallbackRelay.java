package tasks;

import com.google.android.gms.tasks.Task;

import actions.TaskAction;

import java.util.concurrent.Executor;

/**
 * Hands completed tasks to a continuation on an executor and forwards outcomes to a pending task.
 */
public final class TaskCallbackRelay implements OnTaskComplete, TaskSuccessListener, OnFailureListener2, CancelListener {

  /**
   * Selects the action that dispatch posts: 0 uses action 19, any other value uses action 20.
   */
  public final int kind;
  public final    Executor           executor;
  public   final   TaskContinuation         continuation;
  public final  TaskCompletionSource source;

  public TaskCallbackRelay(Executor executor, TaskContinuation continuation,
    TaskCompletionSource source, int kind) {
    this.kind = kind;
    this.executor = executor;
    this.continuation = continuation;
    this.source = source;
  }

  /**
   * Both branches post to the given executor, so the continuation runs wherever that executor
   * places it.
   */
  @Override
  public final void dispatch(final Task task) {
    switch (kind) {
    case 0:
      executor.execute(new TaskAction(19, this, task, false));
      return;
    default:
      executor.execute(new TaskAction(20, this, task, false));
      return;
    }
  }


  /**
   * The three outcome callbacks forward a cancellation, failure or result into the pending source
   * task.
   */
  @Override
  public void onCanceled() {
    source.cancel();
  }

  @Override
  public void onFailure(Exception exception) {
    source.setException(exception);
  }

  @Override
  public void onSuccess(Object result) {
    source.setResult(result);
  }
}
