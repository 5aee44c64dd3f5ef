package tasks;

/**
 * TaskCallbackRelay and TaskCallbackDispatcher implement this by canceling their pending task.
 */
public interface CancelListener {
  void onCanceled();
}
