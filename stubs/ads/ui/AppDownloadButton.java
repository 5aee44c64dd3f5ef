// Stand-in for the HMS Ads (PPS) AppDownloadButton under its renamed name: download status, listener and click handling.
// There is no app store on the host, so a click only moves the status on.
package ads.ui;

import android.content.Context;
import android.widget.Button;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.inter.data.AppInfo;

import app.ads.callback.DownloadStatus;

public class AppDownloadButton extends Button {
    public final String logTag = "AppDownBtn";
    public DownloadStatus status = DownloadStatus.DOWNLOAD;
    public DownloadStatus previousStatus;
    public AdDownloadListener downloadListener;
    public AppInfo appInfo;
    public boolean needShowConfirmDialog = true;
    public int measuredButtonHeight;

    public AppDownloadButton(Context context) {
        super(context);
    }

    public void onHeightMeasured(int height) {
        measuredButtonHeight = height;
    }

    public void setNeedShowConfirmDialog(boolean need) {
        needShowConfirmDialog = need;
    }

    /** Starts the download from a click; [fromUser] tells a user click from a programmatic one. */
    public void processClick(boolean fromUser) {
        d1_2.g(logTag, "processClick, status %s", status);
        previousStatus = status;
        if (status == DownloadStatus.DOWNLOAD || status == DownloadStatus.DOWNLOADFAILED) {
            status = DownloadStatus.DOWNLOADING;
        }
        refreshStatus();
    }

    public void refreshStatus() {
        setText(status.name());
    }

    public void onAppStart() {
        previousStatus = status;
        status = DownloadStatus.INSTALLED;
        refreshStatus();
    }
}
