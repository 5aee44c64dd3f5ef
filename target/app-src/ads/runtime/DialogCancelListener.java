package ads.runtime;

import android.content.DialogInterface;

/**
 * Treats a cancel as a dismissal. A null callback makes this a no-op.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogCallback callback;

    public DialogCancelListener(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.onDismiss();
        }
    }
}
