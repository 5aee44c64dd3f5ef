package ads.ui;

import app.ads.callback.DownloadStatus;
import com.huawei.openalliance.ad.inter.data.AppInfo;

/**
 * Receives the AppInfo of a download and, separately, each DownloadStatus it reports.
 */
public interface AdDownloadListener {

    void onAppInfo(AppInfo app);

    void onStatus(DownloadStatus status);
}
