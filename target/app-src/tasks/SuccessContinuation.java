package tasks;

/**
 * Maps a success result to a further pending task to chain on.
 */
public interface SuccessContinuation {
  TaskCompletionSource then(Object result);
}
