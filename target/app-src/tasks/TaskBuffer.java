package tasks;

import work.TaskQueue;

/**
 * Holds one TaskQueue, created with capacity argument 15 and never replaced.
 */
public final class TaskBuffer {
  public final TaskQueue cache;

  public TaskBuffer() {
    cache = new TaskQueue(15);
  }

}
