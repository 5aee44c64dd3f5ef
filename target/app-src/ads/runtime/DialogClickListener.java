package ads.runtime;

import android.content.DialogInterface;

/**
 * Mode 0 calls onConfirm and any other mode calls onDismiss. The clicked button index is ignored.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DialogCallback callback;

    public DialogClickListener(DialogCallback dialogCallback, int mode) {
        this.mode = mode;
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            // Mode 0 needs a non-null callback. Other modes tolerate null.
            case 0:
                this.callback.onConfirm();
                return;
            default:
                DialogCallback dialogCallback = this.callback;
                if (dialogCallback != null) {
                    dialogCallback.onDismiss();
                    return;
                }
                return;
        }
    }
}
