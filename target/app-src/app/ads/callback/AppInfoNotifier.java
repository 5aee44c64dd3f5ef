package app.ads.callback;

import com.huawei.openalliance.ad.inter.data.AppInfo;

import listeners.AdListener2;
import listeners.AdListenerHolder;

public final class AppInfoNotifier implements Runnable {

    /**
     * Selects which listener callback run() invokes.
     */
    public final int mode;

    /**
     * AppInfo
     */
    public final AppInfo appInfo;

    /**
     * 构造方法
     *
     * @param appInfo   AppInfo
     */
    public AppInfoNotifier(AppInfo appInfo, int id) {
        this.mode = id;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                AdListener2 openListener = AdListenerHolder.appListener;
                if (openListener != null) {
                    openListener.onAppOpen(this.appInfo.r());
                }
                return;
            case 1:
                AdListener2 addedListener = AdListenerHolder.appListener;
                if (addedListener != null) {
                    addedListener.onAppAdded(this.appInfo);
                }
                return;
            default:
                AdListener2 removedListener = AdListenerHolder.appListener;
                if (removedListener != null) {
                    removedListener.onAppRemoved(this.appInfo);
                }
                return;
        }
    }
}
