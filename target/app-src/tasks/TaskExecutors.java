package tasks;

import dispatch.TaskRunnable;

/**
 * Defines useful executors for internal tasks scheduling.
 */
public abstract class TaskExecutors {
  /**
   * TaskCompleter uses this shared dispatcher to deliver completion from a linked queue task.
   */
  public static final TaskRunnable completionDispatcher = new TaskRunnable(2);

  /**
   * Runs commands on the calling thread.
   */
  public static final DirectOrThreadExecutor directExecutor = new DirectOrThreadExecutor(0);
}
