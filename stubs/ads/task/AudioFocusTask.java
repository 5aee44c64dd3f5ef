// Stand-in for the Huawei PPS audio-focus change task: on transient loss that may duck it ducks (agent or
// placement view), on other loss it pauses, on gain it resumes what focus loss paused.
package ads.task;

import android.media.AudioManager;

import com.huawei.hms.ads.instreamad.InstreamView;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.lang.ref.WeakReference;

import app.media.AudioFocusListener;

public final class AudioFocusTask implements Runnable {
    public final AudioFocusListener listener;
    public final int focusChange;
    public final int kind;

    public AudioFocusTask(AudioFocusListener listener, int focusChange, int kind) {
        this.listener = listener;
        this.focusChange = focusChange;
        this.kind = kind;
    }

    @Override
    public void run() {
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
