// Stand-in for the HMS Ads splash view (PPSSplashView) under its renamed name: a layout with a skip button and two posted tasks.
package ads.ui;

import android.content.Context;
import android.view.View;

import com.huawei.openalliance.ad.views.PPSLabelView;
import android.widget.RelativeLayout;

public class SplashContainer extends RelativeLayout {
    public View skipView;
    public PPSLabelView adLabelView;
    public Runnable scheduledTask;
    public Runnable deferredTask;

    public SplashContainer(Context context) {
        super(context);
    }

    public void runScheduledTask() {
        if (scheduledTask != null) {
            scheduledTask.run();
        }
    }

    public void runDeferredTask() {
        if (deferredTask != null) {
            deferredTask.run();
        }
    }
}
