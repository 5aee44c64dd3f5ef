// Stand-in for the Huawei PPS audio-focus change task: on transient loss that may duck it ducks (agent or
// placement view), on other loss it pauses, on gain it resumes what focus loss paused; kind 18 ends a play
// whose pause lasted (posted by ListenerRouter).
package ads.task;

import android.media.AudioManager;

import com.huawei.hms.ads.instreamad.InstreamView;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.lang.ref.WeakReference;

import app.media.AudioFocusListener;

public final class AudioFocusTask implements Runnable {
    public final Object owner;
    public final int focusChange;
    public final int kind;

    public AudioFocusTask(Object owner, int focusChange, int kind) {
        this.owner = owner;
        this.focusChange = focusChange;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            // A pause reported a second ago: if the video is still not playing, the play ends there.
            app.media.ListenerRouter router = (app.media.ListenerRouter) owner;
            ads.ui.InstreamMuteButton view = (ads.ui.InstreamMuteButton) router.target;
            if (view.videoView == null || !view.videoView.getCurrentState().a()) {
                router.handlePlayEnd(focusChange, false);
            }
            return;
        }
        AudioFocusListener listener = (AudioFocusListener) owner;
        if (kind == 12) {
            MediaPlayerAgent agent = (MediaPlayerAgent) listener.agentRef;
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                listener.duckAudioForAgent();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                MediaPlayerAgent.C(agent);
                agent.s = true;
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && agent.s) {
                agent.s = false;
                MediaPlayerAgent.D(agent);
            }
            return;
        }
        InstreamView view = (InstreamView) ((WeakReference) listener.agentRef).get();
        if (view == null) {
            return;
        }
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (view.pausedByFocusLoss && view.currentAdView != null) {
                view.pausedByFocusLoss = false;
                view.currentAdView.resume();
            }
        } else {
            AudioFocusListener.duckAudioForView(view);
        }
    }
}
