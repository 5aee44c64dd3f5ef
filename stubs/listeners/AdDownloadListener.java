// Stand-in for the HMS Ads (PPS) app download listener under its renamed package.
package listeners;

import com.huawei.openalliance.ad.download.app.AppDownloadTask;

public interface AdDownloadListener {
    void onPackageReplaced(String packageName);

    void onStatusChanged(AppDownloadTask task);

    void onProgressChanged(AppDownloadTask task);

    void onError(int code, String message);

    void onPackageAdded(String packageName);

    void onPackageRemoved(String packageName);
}
