package app.alert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

import fragment.BaseDialogFragment;
import fragment.FragmentHost;

public class ErrorDialogFragment extends BaseDialogFragment {
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener onCancelListener;
    public AlertDialog defaultDialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = this.onCancelListener;
        if (listener != null) listener.onCancel(dialogInterface);
    }

    @Override
    public final Dialog onCreateDialog() {
        if (this.dialog == null) {
            this.showsDialog = false;
            if (this.defaultDialog == null) {
                FragmentHost host = this.host;
                FragmentActivity activity = host == null ? null : host.activity;
                Preconditions.checkNotNull(activity);
                this.defaultDialog = new AlertDialog.Builder(activity).create();
            }
            return this.defaultDialog;
        }
        return this.dialog;
    }
}
