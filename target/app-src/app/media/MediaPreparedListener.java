package app.media;

import android.media.MediaPlayer;
import android.os.Build;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import ads.runtime.MainThreadPoster;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerAgent agent;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        d1_2.g("MediaPlayerAgent", "onPrepared");
        MediaPlayerAgent mediaPlayerAgent = this.agent;
        // L is attached only here, so info events reach it only after preparation.
        mediaPlayerAgent.g = false;
        mediaPlayer.setOnInfoListener(mediaPlayerAgent.L);
        boolean skipAutoPlay = this.agent.h;
        PlayerState playerState2 = PlayerState.PREPARED;
        MediaStateMachine mediaStateMachine = mediaPlayerAgent.l;
        // Only start playback when still in the preparing state.
        if (skipAutoPlay || mediaStateMachine.isNotState(PlayerState.PREPARING)) {
            mediaStateMachine.switchToState(playerState2);
            int n = this.agent.E();
            d1_2.h("MediaPlayerAgent", "notifyDurationReady: %d", n);
            MainThreadPoster.post(new MediaEventDispatcher(this.agent, n, 5));
            return;
        }
        try {
            // PREPARED is set before start(), so an IllegalStateException from start or seek moves
            // the state from PREPARED to ERROR.
            mediaStateMachine.switchToState(playerState2);
            mediaPlayer.start();
            long l = this.agent.k;
            // From API 26, mode 3 is MediaPlayer.SEEK_CLOSEST. Older APIs take an int, so k is
            // truncated by the cast.
            if (Build.VERSION.SDK_INT >= 26) {
                mediaPlayer.seekTo((long)l, 3);
            } else {
                mediaPlayer.seekTo((int)l);
            }
            mediaStateMachine.switchToState(PlayerState.PLAYING);
            if (d1_2.d()) {
                d1_2.c("MediaPlayerAgent", "seek to prefer pos: %d", new Object[]{this.agent.k});
            }
            // Reports the position after the seek rather than k, since the two can differ.
            this.agent.o(mediaPlayer.getCurrentPosition());
            int n = this.agent.E();
            d1_2.h("MediaPlayerAgent", "notifyDurationReady: %d", n);
            MainThreadPoster.post(new MediaEventDispatcher(this.agent, n, 5));
            this.agent.L();
            return;
        }
        catch (IllegalStateException illegalStateException) {
            d1_2.e("MediaPlayerAgent", "onPrepared - IllegalStateException");
            mediaStateMachine.switchToState(PlayerState.ERROR);
            // The failure is reported with position 0 and codes -1/-1.
            this.agent.g(0, -1, -1);
            return;
        }
    }

    public MediaPreparedListener(MediaPlayerAgent mediaPlayerAgent) {
        this.agent = mediaPlayerAgent;
    }
}
