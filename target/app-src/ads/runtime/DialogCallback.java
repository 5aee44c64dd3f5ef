package ads.runtime;

/**
 * Receives dialog outcomes: onConfirm for mode 0, and onDismiss for other modes or a cancel.
 */
public interface DialogCallback {
    void onConfirm();

    void onDismiss();
}
