package app.ads.callback;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.download.app.AppDownloadTask;

public final class ActionTask implements Runnable {

    /**
     * Selects which branch of run() executes.
     */
    public final int mode;

    /**
     * BroadcastReceiver
     * receiver
     */
    public final BroadcastReceiver receiver;

    /**
     * Intent in mode 0, String otherwise
     * payload
     */
    public final Object payload;

    /**
     * 构造方法
     *
     * @param receiver BroadcastReceiver
     * @param payload Intent in mode 0, String otherwise
     */
    public ActionTask(BroadcastReceiver receiver, Object payload, int id) {
        this.mode = id;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public void run() {
        final BroadcastReceiver broadcastReceiver = this.receiver;
        Object param = this.payload;

        switch (mode) {
            case 0:
                final Intent intent = (Intent)param;

                try {
                    String str = intent.getAction();
                    d1_2.c("", "appRe action: %s", str);
                    ActionDispatcher.handleAction(((InstallReceiver) broadcastReceiver).manager, intent, str);
                } catch (IllegalStateException localIllegalStateException) {
                    d1_2.e("", "appRe " + localIllegalStateException.getClass().getSimpleName());
                } catch (Exception localException) {
                    d1_2.e("", "appRe " + localException.getClass().getSimpleName());
                }
                return;

            default:
                String str = (String)param;
                AppDownloadTask appDownloadTask = AppTaskManager.getInstance().getTask(str);
                ((InstallReceiver) broadcastReceiver).manager.onAppInstalled(appDownloadTask);
                return;
        }
    }
}
