// Stand-in for androidx.fragment's R8-renamed DialogFragment: host, showsDialog, cancel and create-dialog hooks.
package fragment;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class BaseDialogFragment implements DialogInterface.OnCancelListener {
    public FragmentHost host;
    public boolean showsDialog = true;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    public abstract Dialog onCreateDialog();
}
