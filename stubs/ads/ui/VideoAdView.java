// Stand-in for the HMS Ads placement video view under its renamed name: content id, buffer monitor and buffering callbacks.
package ads.ui;

import android.content.Context;

import com.huawei.hms.ads.s1_2;

public class VideoAdView extends ImpressionTracker {
    public String contentId;
    public final s1_2 bufferMonitor;
    public final BufferingNotifier bufferingCallback = new BufferingNotifier();

    public VideoAdView(Context context) {
        super(context);
        bufferMonitor = new s1_2(logTag(this));
    }

    public static String logTag(VideoAdView view) {
        return "PlacementVideoView" + view.hashCode();
    }

    public int stopPosition = -1;

    /** Playback stopped at position (by error when not completed). */
    public void handlePlayStop(int position, boolean completed) {
        stopPosition = position;
        pauseView();
    }

    public boolean playStarted;
    public int startProgress;
    public long playStartTime;
    public final com.huawei.hms.ads.f2_2 eventMonitor = new com.huawei.hms.ads.f2_2();
    public final com.huawei.hms.ads.s1_2 trackInfo = new com.huawei.hms.ads.s1_2("PlacementVideoView");
}
