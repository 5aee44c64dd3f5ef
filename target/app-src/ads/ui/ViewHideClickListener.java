package ads.ui;

import android.view.View;

import app.ads.callback.AppTaskManager;
import app.ads.callback.DispatchCallback;
import com.huawei.hms.ads.d1_2;

import java.lang.ref.WeakReference;

/**
 * ref must be set before a click. Kind 0 expects a DownloadPromptView and any other kind expects a
 * View. Once the referent is collected, the click does nothing.
 */
public final class ViewHideClickListener implements View.OnClickListener {
    public WeakReference ref;
    public final int kind;

    public ViewHideClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        WeakReference weakReference = this.ref;
        switch (currentKind) {
            case 0: {
                DownloadPromptView promptView = (DownloadPromptView) weakReference.get();
                if (promptView != null) {
                    d1_2.g(promptView.tag, "on cancel btn click.");
                    DispatchCallback dispatchTask = new DispatchCallback(10);
                    // The cancel callback gets its own weak reference, so it does not keep the
                    // dismissed prompt alive.
                    dispatchTask.target = new WeakReference(promptView);
                    AppTaskManager.getInstance().cancelDownload(promptView.appInfo, dispatchTask);
                    promptView.dismiss();
                    promptView.setOnNonWifiDownloadListener(null);
                    promptView.setNeedShowConfirmDialog(true);
                    break;
                }
                break;
            }
            default: {
                View targetView = (View) weakReference.get();
                if (targetView != null) {
                    // 8 is View.GONE, so the view also gives up its layout space.
                    targetView.setVisibility(8);
                }
                break;
            }
        }
    }
}
