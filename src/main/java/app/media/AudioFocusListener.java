/*
 * Receives audio focus changes for either a media player agent or an in-stream ad view and wraps
 * each change in an AudioFocusTask that runs elsewhere. The constructor used fixes the mode. The
 * MediaPlayerAgent constructor sets mode 0 and stores the agent directly. The InstreamView
 * constructor sets mode 1 and wraps the view in a WeakReference. The two duck methods act only
 * when sound is not muted.
 */
package app.media;

import android.media.AudioManager;

import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.instreamad.InstreamView;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.lang.ref.WeakReference;

import ads.runtime.MainThreadPoster;

import ads.task.AudioFocusTask;

import ads.ui.PlacementUtils;
import ads.ui.ImpressionTracker;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int mode;
    /**
     * Holds a MediaPlayerAgent in mode 0 and a WeakReference to the InstreamView in mode 1, so any
     * reader must cast according to mode.
     */
    public final Object agentRef;

    public AudioFocusListener(InstreamView instreamView) {
        this.mode = 1;
        this.agentRef = new WeakReference<>(instreamView);
    }

    /**
     * Pauses the current ad view and sets pausedByFocusLoss only when sound is not muted and a
     * view is set; otherwise nothing changes and the flag keeps its earlier value.
     */
    public static void duckAudioForView(PlacementUtils placementUtils) {
        d1_2.g("PPSPlacementView", "handleAudioFocusLossTransientCanDuck soundMuted: " + placementUtils.muted);
        if (!placementUtils.muted) {
            ImpressionTracker tracker = placementUtils.currentAdView;
            if (tracker != null) {
                tracker.pause();
                placementUtils.pausedByFocusLoss = true;
            }
        }
    }

    public void duckAudioForAgent() {
        // Casts agentRef straight to MediaPlayerAgent, so this applies only to a listener built
        // with the MediaPlayerAgent constructor.
        MediaPlayerAgent agent = (MediaPlayerAgent) this.agentRef;
        d1_2.g("MediaPlayerAgent", "handleAudioFocusLossTransientCanDuck soundMuted: " + agent.u);
        if (!agent.u) {
            MediaPlayerAgent.C(agent);
            agent.s = true;
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.mode) {
            case 0:
                // Mode 0 hands the task to MediaPlayerAgent.s with code 12; any other mode posts
                // it through MainThreadPoster with code 16.
                MediaPlayerAgent.s(new AudioFocusTask(this, focusChange, 12));
                break;
            default:
                MainThreadPoster.post(new AudioFocusTask(this, focusChange, 16));
                break;
        }
    }

    public AudioFocusListener(MediaPlayerAgent mediaPlayerAgent) {
        this.mode = 0;
        this.agentRef = mediaPlayerAgent;
    }
}
