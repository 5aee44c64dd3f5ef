/*
 * The completion callback for a MediaPlayerAgent. Unless the agent's state machine is already
 * ERROR or PLAYBACK_COMPLETED, it moves to PLAYBACK_COMPLETED, reports full progress, posts the
 * completion work and resets the counters used by progress polling.
 */
package app.media;

import android.media.MediaPlayer;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import ads.runtime.MainThreadPoster;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayerAgent agent;

    public CompletionListener(MediaPlayerAgent agent) {
        this.agent = agent;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayerAgent agent = this.agent;
        if (agent.l.isState(PlayerState.ERROR)) return;
        MediaStateMachine mediaStateMachine = agent.l;
        PlayerState playerState = PlayerState.PLAYBACK_COMPLETED;
        // This guard stops a repeated completion callback from notifying listeners twice for one
        // playback.
        if (mediaStateMachine.isState(playerState)) return;
        mediaStateMachine.switchToState(playerState);
        int currentPosition = mediaPlayer.getCurrentPosition();
        int duration = agent.E();
        d1_2.g("MediaPlayerAgent", "onCompletion " + currentPosition + " duration: " + duration);
        // The larger of the player position and the agent duration is reported, for example
        // position 9800 and duration 10000 report 10000 at progress 100.
        int max = Math.max(currentPosition, duration);
        agent.q(100, max);
        d1_2.h("MediaPlayerAgent", "notifyMediaCompletion playTime: %d", Integer.valueOf(max));
        // Action 13 releases audio focus and clears the agent's focus flags.
        MediaPlayerAgent.s(new MediaRunnable(agent, 13));
        MainThreadPoster.post(new MediaEventDispatcher(agent, max, 0));
        agent.J();
        MediaPlayerAgent.l(agent.c);
        // Resets the baseline position and end-of-media count that MediaRunnable action 9 uses for
        // stall and end detection, so a later playback starts from zero.
        agent.i = 0;
        agent.p = 0;
    }
}
