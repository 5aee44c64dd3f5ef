package app.ads.callback;

import com.huawei.openalliance.ad.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.download.app.PPSAppDownloadManager;

import listeners.AdDownloadListener;

public final class DownloadStatusListener implements AdDownloadListener {

    /**
     * 下载管理器
     */
    public final PPSAppDownloadManager downloadManager;

    /**
     * 构造方法
     *
     * @param downloadManager 下载管理器
     */
    public DownloadStatusListener(PPSAppDownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public void onPackageReplaced(String str) {
        // Interface method, no implementation.
    }

    @Override
    public void onStatusChanged(final AppDownloadTask appDownloadTask) {
        if (appDownloadTask != null && appDownloadTask.R() == 7) {
            appDownloadTask.q(0);
            downloadManager.c.i(appDownloadTask);
            downloadManager.c.o(appDownloadTask.D(), this);
        }
    }

    @Override
    public void onProgressChanged(AppDownloadTask appDownloadTask) {
        // Interface method, no implementation.
    }

    @Override
    public void onError(int code, String str) {
        // Interface method, no implementation.
    }

    @Override
    public void onPackageAdded(String str) {
        // Interface method, no implementation.
    }

    @Override
    public void onPackageRemoved(String str) {
        // Interface method, no implementation.
    }
}
