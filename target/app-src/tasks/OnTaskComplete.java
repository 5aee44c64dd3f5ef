package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Implementations check the task's outcome and decide which listener to notify.
 */
public interface OnTaskComplete {
  void dispatch(Task task);
}
