package tasks;

/**
 * Implementers forward the failure into a pending task or a listener.
 */
public interface OnFailureListener2 {
  void onFailure(Exception exception);
}
