// Stand-in for the HMS Ads video controller under its renamed name: buffer monitor and buffering callbacks.
package ads.ui;

import com.huawei.hms.ads.s1_2;

public class VideoAdController {
    public static int instanceCount;
    public final s1_2 bufferMonitor = new s1_2("VideoController");
    public final BufferingNotifier bufferingCallback = new BufferingNotifier();

    public VideoAdController() {
        instanceCount++;
    }

    public android.content.Context context;
    public boolean errorToastDisabled;
    public int stopPosition = -1;

    public android.content.Context getContext() {
        return context;
    }

    public static void handlePlayStop(VideoAdController controller, int position, boolean completed) {
        controller.stopPosition = position;
    }
}
