// Stand-in for the Huawei PPS MediaPlayerAgent: an android.media.MediaPlayer behind a state machine, with the
// listener sets, fields and calls that the app/media listeners use (single-letter names as they call them).
package com.huawei.openalliance.ad.media;

import android.media.MediaPlayer;

import com.huawei.hms.ads.D0_2;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import ads.runtime.MainThreadPoster;
import app.media.BufferingUpdateListener;
import app.media.MediaErrorListener;
import app.media.MediaEventDispatcher;
import app.media.MediaPreparedListener;
import app.media.MediaStateMachine;
import app.media.PlayerState;
import app.media.ProgressRunnable;
import app.media.VideoSizeForwarder;

public class MediaPlayerAgent {
    /** Player state. */
    public final MediaStateMachine l = new MediaStateMachine();
    /** Listener sets: B state, C buffering, D progress, F duration, G video size. */
    public final CopyOnWriteArraySet B = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet C = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet D = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet F = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet G = new CopyOnWriteArraySet();
    /** Info listener set on the player once prepared. */
    public MediaPlayer.OnInfoListener L;
    /** Current media url. */
    public String d;
    /** Whether buffering updates are passed on. */
    public boolean e = true;
    /** Whether a prepare is in flight. */
    public boolean g;
    /** Whether the prepared player waits instead of starting. */
    public boolean h;
    /** Position to seek to once prepared, in ms. */
    public long k;
    MediaPlayer player;

    public MediaPlayer B() {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(new MediaPreparedListener(this));
            player.setOnErrorListener(new MediaErrorListener(this));
            player.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
            player.setOnVideoSizeChangedListener(new VideoSizeForwarder(this));
        }
        return player;
    }

    /** Duration in ms, 0 before the player is prepared. */
    public int E() {
        if (player == null || l.isState(PlayerState.IDLE) || l.isState(PlayerState.ERROR) || l.isState(PlayerState.END)) {
            return 0;
        }
        return player.getDuration();
    }

    /** Sets the media url. */
    public void d(String url) throws D0_2 {
        try {
            B().reset();
            B().setDataSource(url);
            d = url;
            l.switchToState(PlayerState.INITIALIZED);
        } catch (IOException | RuntimeException e) {
            throw new D0_2(e.getMessage());
        }
    }

    /** Playback started at position. */
    public void o(int position) {
        MainThreadPoster.post(new MediaEventDispatcher(this, position, 2));
    }

    /** Polls progress: posts it to the state listeners. */
    public void L() {
        if (player != null && l.isState(PlayerState.PLAYING)) {
            int duration = E();
            int position = player.getCurrentPosition();
            q(duration > 0 ? position * 100 / duration : 0, position);
        }
    }

    /** Progress as percent and position. */
    public void q(int percent, int position) {
        MainThreadPoster.post(new ProgressRunnable(percent, position, 0, this));
    }

    /** Buffering over: reports full buffer. */
    public void J() {
        MainThreadPoster.post(new MediaEventDispatcher(this, 100, 1));
    }

    /** An error at position: playback stops there. */
    public void g(int position, int what, int extra) {
        MainThreadPoster.post(new MediaEventDispatcher(this, position, 3));
    }

    /** Play. */
    public static void z(MediaPlayerAgent agent) {
        if (agent.l.isState(PlayerState.INITIALIZED)) {
            agent.l.switchToState(PlayerState.PREPARING);
            agent.B().prepareAsync();
        } else if (agent.l.isState(PlayerState.PREPARED) || agent.l.isState(PlayerState.PAUSED) || agent.l.isState(PlayerState.PLAYBACK_COMPLETED)) {
            agent.player.start();
            agent.l.switchToState(PlayerState.PLAYING);
            agent.o(agent.player.getCurrentPosition());
        }
    }

    /** Pause. */
    public static void w(MediaPlayerAgent agent) {
        if (agent.l.isState(PlayerState.PLAYING)) {
            agent.player.pause();
            agent.l.switchToState(PlayerState.PAUSED);
            MainThreadPoster.post(new MediaEventDispatcher(agent, agent.player.getCurrentPosition(), 4));
        }
    }

    /** Stop. */
    public static void A(MediaPlayerAgent agent) {
        if (agent.l.isActive()) {
            int position = agent.player.getCurrentPosition();
            agent.player.stop();
            agent.l.switchToState(PlayerState.IDLE);
            MainThreadPoster.post(new MediaEventDispatcher(agent, position, 3));
        }
    }
}
