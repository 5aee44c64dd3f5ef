package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Callback interface for deferred completion.
 */
public interface OnCompleteListener {
  /**
   * Kind 1 dispatchers call this for every outcome: success, failure or cancellation.
   */
  void onComplete(Task task);
}
