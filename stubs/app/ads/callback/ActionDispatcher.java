// Stand-in for the HMS Ads (PPS) install-broadcast dispatcher under its renamed package: a package-added broadcast
// marks that package's download task installed.
package app.ads.callback;

import android.content.Intent;
import android.net.Uri;

import com.huawei.openalliance.ad.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.download.app.PPSAppDownloadManager;

public final class ActionDispatcher {
    private ActionDispatcher() {}

    public static void handleAction(PPSAppDownloadManager manager, Intent intent, String action) {
        Uri data = intent.getData();
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (packageName == null || !Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            return;
        }
        AppDownloadTask task = AppTaskManager.getInstance().getTask(packageName);
        manager.onAppInstalled(task);
    }
}
