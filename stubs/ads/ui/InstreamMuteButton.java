// Stand-in for the HMS Ads video view (PPSVideoView) under its renamed name: render-start state and buffering callbacks.
package ads.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.CopyOnWriteArraySet;

public class InstreamMuteButton extends RelativeLayout {
    public final BufferingNotifier bufferingCallback = new BufferingNotifier();
    public final CopyOnWriteArraySet<RenderNotifier> renderListeners = new CopyOnWriteArraySet<>();
    public boolean videoRenderNotified;
    public View renderView;
    public boolean muteOnStart;
    public boolean muted;

    public InstreamMuteButton(Context context) {
        super(context);
    }

    public void updateUi() {
        invalidate();
    }

    public static void notifyRenderStart(InstreamMuteButton view) {
        for (RenderNotifier notifier : view.renderListeners) {
            notifier.dispatch();
        }
    }

    public com.huawei.hms.ads.j1_2 statsRecorder;

    public boolean mediaStarted;
    public boolean volumeConfigured;
    public float soundVolume;
    public PlayerVideoView videoView;
    public int startProgress;
    public long playStartTime;
    public final VideoEventMonitor videoMonitor = new VideoEventMonitor();
    public com.huawei.openalliance.ad.beans.metadata.VideoInfo videoInfo;
    public boolean startMuted;
    public com.huawei.hms.ads.g2_2 eventProcessor;
    public boolean alreadyNotified;
    public int videoDuration;
    public int leftSeconds = Integer.MAX_VALUE;
    public boolean playEndReported;
    public final java.util.concurrent.CopyOnWriteArraySet<Runnable> shownListeners = new java.util.concurrent.CopyOnWriteArraySet<>();

    /** Shows the video (hides its cover). */
    public void showVideo() {
        if (renderView != null) {
            renderView.setVisibility(VISIBLE);
        }
    }

    public static void notifyVideoShown(InstreamMuteButton view) {
        for (Runnable listener : view.shownListeners) {
            listener.run();
        }
    }

    /** Shows the seconds left. */
    public void updateLeftSeconds(int seconds) {
        setContentDescription(seconds + "s");
    }
}
