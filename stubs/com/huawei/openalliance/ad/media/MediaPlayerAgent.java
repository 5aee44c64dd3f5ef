// Stand-in for the Huawei PPS MediaPlayerAgent: an android.media.MediaPlayer behind a state machine, with the
// listener sets, fields and calls that the app/media listeners and tasks use (single-letter names as they call them).
package com.huawei.openalliance.ad.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;

import com.huawei.hms.ads.D0_2;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import ads.runtime.HandlerWrapper;
import ads.runtime.MainThreadPoster;
import app.media.AudioFocusListener;
import app.media.BufferingUpdateListener;
import app.media.CompletionListener;
import app.media.MediaErrorListener;
import app.media.MediaEventDispatcher;
import app.media.MediaInfoListener;
import app.media.MediaPreparedListener;
import app.media.MediaRunnable;
import app.media.MediaStateMachine;
import app.media.PlayerState;
import app.media.ProgressRunnable;
import app.media.VideoSizeForwarder;
import async.HandlerAgent;

public class MediaPlayerAgent {
    /** The worker thread that player calls run on. */
    public static final HandlerAgent S = new HandlerAgent("MediaPlayerAgent");
    /** Player state. */
    public final MediaStateMachine l = new MediaStateMachine();
    /** Listener sets: B state, C buffering, D progress, E mute, F duration, G video size, H render start, I other. */
    public final CopyOnWriteArraySet B = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet C = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet D = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet E = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet F = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet G = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet H = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet I = new CopyOnWriteArraySet();
    /** Player listeners: completion, info (set once prepared), error. */
    public final MediaPlayer.OnCompletionListener K = new CompletionListener(this);
    public final MediaPlayer.OnInfoListener L = new MediaInfoListener(this);
    public final MediaPlayer.OnErrorListener N = new MediaErrorListener(this);
    /** The progress poll and the tag its posts carry. */
    public final MediaRunnable Q = new MediaRunnable(this, 9);
    public final String c = "progress-" + System.identityHashCode(this);
    /** Audio manager, focus listener and the API 26+ focus request. */
    public final AudioManager q;
    public final AudioManager.OnAudioFocusChangeListener R = new AudioFocusListener(this);
    public Object w;
    /** Current media url. */
    public String d;
    /** Whether buffering updates are passed on. */
    public boolean e = true;
    /** Whether a prepare is in flight. */
    public boolean g;
    /** Whether the prepared player waits instead of starting. */
    public boolean h;
    /** Last polled position, end-reached count, focus-loss count, picture-not-playing retries. */
    public int i;
    public int p;
    public int t;
    public int y;
    /** Position to seek to once prepared, in ms. */
    public long k;
    /** Focus held, paused by focus loss, sound muted. */
    public boolean r;
    public boolean s;
    public boolean u;
    MediaPlayer player;

    public MediaPlayerAgent(Context context) {
        this.q = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public MediaPlayer B() {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(new MediaPreparedListener(this));
            player.setOnCompletionListener(K);
            player.setOnErrorListener(N);
            player.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
            player.setOnVideoSizeChangedListener(new VideoSizeForwarder(this));
        }
        return player;
    }

    boolean hasMedia() {
        return player != null && !l.isState(PlayerState.IDLE) && !l.isState(PlayerState.ERROR) && !l.isState(PlayerState.END)
                && !l.isState(PlayerState.INITIALIZED) && !l.isState(PlayerState.PREPARING);
    }

    /** Duration in ms, 0 before the player is prepared. */
    public int E() {
        return hasMedia() ? player.getDuration() : 0;
    }

    /** Position in ms, 0 before the player is prepared. */
    public int b() {
        return hasMedia() ? player.getCurrentPosition() : 0;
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

    /** Prepares the player; it starts once prepared unless h is set. */
    public void v(boolean wait) {
        if (l.isState(PlayerState.INITIALIZED)) {
            h = h || wait;
            g = true;
            l.switchToState(PlayerState.PREPARING);
            B().prepareAsync();
        }
    }

    /** Playback started at position. */
    public void o(int position) {
        MainThreadPoster.post(new MediaEventDispatcher(this, position, 2));
    }

    /** Starts the progress poll. */
    public void L() {
        l(c);
        s(Q);
    }

    /** Stops the progress poll. */
    public void e() {
        l(c);
    }

    /** Progress as percent and position. */
    public void q(int percent, int position) {
        MainThreadPoster.post(new ProgressRunnable(percent, position, 0, this));
    }

    /** Buffering started. */
    public void H() {
        MainThreadPoster.post(new MediaRunnable(this, 2));
    }

    /** Buffering over. */
    public void J() {
        MainThreadPoster.post(new MediaRunnable(this, 5));
    }

    /** An error at position: playback stops there. */
    public void g(int position, int what, int extra) {
        e();
        MainThreadPoster.post(new MediaEventDispatcher(this, position, 3));
    }

    /** Requests audio focus for playback. */
    public void M() {
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                    .setOnAudioFocusChangeListener(R)
                    .build();
            w = request;
            r = q.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            r = q.requestAudioFocus(R, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    /** Sets the sound volume; false when there is no player. */
    public boolean n(float volume) {
        if (player == null || l.isState(PlayerState.END)) {
            return false;
        }
        player.setVolume(volume, volume);
        u = volume <= 0f;
        return true;
    }

    /** Runs task on the player thread. */
    public static void s(Runnable task) {
        if (S.isReady()) {
            S.getHandler().post(task, null, 0L);
        }
    }

    /** Cancels the player-thread tasks posted under tag. */
    public static void l(String tag) {
        HandlerWrapper handler = S.getHandler();
        if (handler != null && tag != null) {
            ((Handler) handler.handler).removeCallbacksAndMessages(tag);
        }
    }

    /** Play. */
    public static void z(MediaPlayerAgent agent) {
        if (agent.l.isState(PlayerState.INITIALIZED)) {
            agent.v(false);
        } else if (agent.l.isState(PlayerState.PREPARED) || agent.l.isState(PlayerState.PAUSED) || agent.l.isState(PlayerState.PLAYBACK_COMPLETED)) {
            agent.player.start();
            agent.l.switchToState(PlayerState.PLAYING);
            agent.o(agent.player.getCurrentPosition());
            agent.L();
        }
    }

    /** Pause. */
    public static void w(MediaPlayerAgent agent) {
        if (agent.l.isState(PlayerState.PLAYING)) {
            agent.player.pause();
            agent.l.switchToState(PlayerState.PAUSED);
            agent.e();
            MainThreadPoster.post(new MediaEventDispatcher(agent, agent.player.getCurrentPosition(), 4));
        }
    }

    /** Pause for lost audio focus. */
    public static void C(MediaPlayerAgent agent) {
        w(agent);
    }

    /** Resume after regained audio focus. */
    public static void D(MediaPlayerAgent agent) {
        z(agent);
    }

    /** Stop. */
    public static void A(MediaPlayerAgent agent) {
        if (agent.l.isActive()) {
            int position = agent.player.getCurrentPosition();
            agent.player.stop();
            agent.e();
            agent.l.switchToState(PlayerState.IDLE);
            MainThreadPoster.post(new MediaEventDispatcher(agent, position, 3));
        }
    }

    /** Release: the player is gone for good. */
    public static void K(MediaPlayerAgent agent) {
        agent.e();
        if (agent.player != null) {
            agent.player.release();
            agent.player = null;
        }
        agent.l.switchToState(PlayerState.END);
    }

    /** Agent-level error listeners. */
    public final CopyOnWriteArraySet P = new CopyOnWriteArraySet();

    /** Removes an error listener. */
    public void u(Object listener) {
        P.remove(listener);
    }

    /** The surface the player draws on. */
    public java.lang.ref.WeakReference<android.view.Surface> x;
}
