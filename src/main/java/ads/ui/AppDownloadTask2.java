/*
 * Runs one action on an AppDownloadButton, chosen by the integer action code fixed at construction
 * and dispatched in run(). Most codes call refreshStatus() first and then pass the refreshed
 * status to the button's downloadListener, if one is set. The progress and failed codes report
 * only when the status differs from previousStatus, while the foreground and finished codes always
 * report. Other codes apply the measured height, restart the click flow for the next install way,
 * signal app start, or publish the app info.
 */
package ads.ui;

import com.huawei.hms.ads.d1_2;
import app.ads.callback.AppInfoNotifier;
import app.ads.callback.DownloadStatus;
import ads.runtime.TaskExecutor;

public final class AppDownloadTask2 implements Runnable {
    /**
     * Action code: 0 to 8 select specific handlers, and any other value, including negatives, runs
     * the app-info handler.
     */
    public final int action;
    public final AppDownloadButton button;

    public AppDownloadTask2(final AppDownloadButton appDownloadButton, int action) {
        this.action = action;
        this.button = appDownloadButton;
    }

    @Override
    public final void run() {
        // Every case returns straight away, so exactly one handler runs per run() call.
        switch (this.action) {
            case 0:
                applyMeasuredHeight();
                return;
            case 1:
                startNextInstallWay();
                return;
            case 2:
                notifyDownloadForeGroundEvent();
                return;
            case 3:
                notifyDownloadProgressEvent();
                return;
            case 4:
                notifyDownloadErrorEvent();
                return;
            case 5:
                notifyDownloadFailedEvent();
                return;
            case 6:
                notifyDownloadFinishedEvent();
                return;
            case 7:
                notifyPauseEvent();
                return;
            case 8:
                notifyAppStartEvent();
                return;
            default:
                notifyAppInfoEvent();
                return;
        }
    }

    
    private void applyMeasuredHeight() {
        String tag = "AppDownBtn";
        d1_2.b(tag, "post run");
        AppDownloadButton downloadButton = this.button;
        // Reads the button's current measured height and feeds it back to the button's own
        // onHeightMeasured.
        downloadButton.onHeightMeasured(downloadButton.getMeasuredHeight());
    }
    

    private void startNextInstallWay() {
        AppDownloadButton instance;
        instance = this.button;
        d1_2.b(instance.logTag, "start next install way");
        // Status is forced to DOWNLOAD and the confirm dialog turned off before
        // processClick(false), so the click is handled from the download state without asking
        // again.
        instance.status = DownloadStatus.DOWNLOAD;
        instance.setNeedShowConfirmDialog(false);
        instance.processClick(false);
    }

    private void notifyDownloadForeGroundEvent() {
        AppDownloadButton instance;
        instance = this.button;
        // Status is refreshed before the listener call, so onStatus receives the new value rather
        // than the stale one.
        instance.refreshStatus();
        if (instance.downloadListener != null) {
            instance.downloadListener.onStatus(instance.status);
        }
    }

    private void notifyDownloadProgressEvent() {
        AppDownloadButton instance;
        AdDownloadListener adDownloadListener;
        instance = this.button;
        instance.refreshStatus();
        // onStatus fires only when the refreshed status differs from previousStatus, so repeated
        // progress ticks that leave the status unchanged produce no callback.
        if (instance.downloadListener != null && instance.previousStatus != instance.status) {
            adDownloadListener = instance.downloadListener;
            adDownloadListener.onStatus(instance.status);
        }
    }

    private void notifyDownloadErrorEvent() {
        // Error events only refresh the button and never reach the listener.
        this.button.refreshStatus();
    }

    private void notifyDownloadFailedEvent() {
        AppDownloadButton instance;
        AdDownloadListener adDownloadListener;
        instance = this.button;
        instance.refreshStatus();
        if (instance.downloadListener != null && instance.previousStatus != instance.status) {
            adDownloadListener = instance.downloadListener;
            adDownloadListener.onStatus(instance.status);
        }
    }

    private void notifyDownloadFinishedEvent() {
        AppDownloadButton instance;
        AdDownloadListener adDownloadListener;
        instance = this.button;
        instance.refreshStatus();
        // Unlike progress and failure, a finished event reports the status even if it matches
        // previousStatus.
        if (instance.downloadListener != null) {
            adDownloadListener = instance.downloadListener;
            adDownloadListener.onStatus(instance.status);
        }
    }

    private void notifyPauseEvent() {
        // Pause events only refresh the button.
        this.button.refreshStatus();
    }

    private void notifyAppStartEvent() {
        this.button.onAppStart();
    }

    private void notifyAppInfoEvent() {
        final AppDownloadButton instance;
        instance = this.button;
        // The returned context is not used.
        instance.getContext();
        // A null appInfo is only logged and skips the background notifier, but the listener below
        // is still called and then receives null.
        if (instance.appInfo == null) {
            d1_2.g("PPSAppDownloadManager", "appInfo is empty.");
        } else {
            // Runs the notifier off the caller's thread through TaskExecutor, with the appInfo and
            // the code 2.
            TaskExecutor.execute(new AppInfoNotifier(instance.appInfo, 2));
        }
        if (instance.downloadListener != null) {
            instance.downloadListener.onAppInfo(instance.appInfo);
        }
    }

}
