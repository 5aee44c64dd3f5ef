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

    public boolean playStarted;
    public int startProgress;
    public long playStartTime;
    public VideoMuteHolder videoListener;
    public VideoEventMonitor videoMonitor = new VideoEventMonitor();
    public final com.huawei.hms.ads.f2_2 eventMonitor = new com.huawei.hms.ads.f2_2();
    public final com.huawei.hms.ads.s1_2 trackInfo = new com.huawei.hms.ads.s1_2("VideoController");
    public com.huawei.openalliance.ad.inter.data.VideoInfo videoInfo;
}
