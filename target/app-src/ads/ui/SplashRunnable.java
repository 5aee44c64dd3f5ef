package ads.ui;

import com.huawei.hms.ads.d1_2;

/**
 * action 0 calls runScheduledTask, 1 calls runDeferredTask, and any other value shows skipView.
 */
public final class SplashRunnable implements Runnable {
    public final int action;
    public final SplashContainer owner;

    public SplashRunnable(SplashContainer owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.owner.runScheduledTask();
                return;
            }
            case 1: {
                this.owner.runDeferredTask();
                return;
            }
            default: {
                SplashContainer splash = this.owner;
                // Nothing happens when skipView is null; 0 is View.VISIBLE.
                if (splash.skipView != null) {
                    d1_2.b("PPSSplashView", "skip btn show");
                    splash.skipView.setVisibility(0);
                    return;
                }
                return;
            }
        }
    }
}
