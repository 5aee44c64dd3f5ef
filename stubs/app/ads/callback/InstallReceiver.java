// Stand-in for the HMS Ads (PPS) package install receiver under its renamed package: hands install broadcasts to its
// download manager.
package app.ads.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.openalliance.ad.download.app.PPSAppDownloadManager;

public class InstallReceiver extends BroadcastReceiver {
    public final PPSAppDownloadManager manager;

    public InstallReceiver(PPSAppDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            new ActionTask(this, intent, 0).run();
        }
    }
}
