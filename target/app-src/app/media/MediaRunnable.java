package app.media;

import android.media.AudioFocusRequest;
import android.os.Build;

import com.google.android.gms.internal.ads.U2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.util.concurrent.CopyOnWriteArraySet;

import async.HandlerAgent;
import audio.AudioFocusHelper;
import playback.BufferingListener;
import playback.MuteObserver;
import threads.HandlerTask;
import ads.runtime.HandlerWrapper;
import ads.runtime.TaskExecutor;
import ads.runtime.TaskType;
import ads.ui.RenderNotifier;

public final class MediaRunnable implements Runnable {
    public final int action;
    public final MediaPlayerAgent agent;

    public MediaRunnable(MediaPlayerAgent mediaPlayerAgent, int action) {
        this.action = action;
        this.agent = mediaPlayerAgent;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MediaPlayerAgent.C(this.agent);
                return;
            case 1:
                MediaPlayerAgent.D(this.agent);
                return;
            case 2:
                for (BufferingListener bufferingListener : (CopyOnWriteArraySet<BufferingListener>) this.agent.C) {
                    if (bufferingListener != null) {
                        bufferingListener.onBufferingStart();
                    }
                }
                return;
            case 3:
                for (RenderNotifier renderNotifier : (CopyOnWriteArraySet<RenderNotifier>) this.agent.H) {
                    if (renderNotifier != null) {
                        renderNotifier.dispatch();
                    }
                }
                return;
            case 4:
                for (Object listener : this.agent.I) {
                    if (listener != null) {
                        throw new ClassCastException();
                    }
                }
                return;
            case 5:
                for (BufferingListener bufferingListener2 : (CopyOnWriteArraySet<BufferingListener>) this.agent.C) {
                    if (bufferingListener2 != null) {
                        bufferingListener2.onBufferingEnd();
                    }
                }
                return;
            case 6:
                for (MuteObserver muteObserver : (CopyOnWriteArraySet<MuteObserver>) this.agent.E) {
                    if (muteObserver != null) {
                        muteObserver.onMute();
                    }
                }
                return;
            case 7:
                for (MuteObserver muteObserver2 : (CopyOnWriteArraySet<MuteObserver>) this.agent.E) {
                    if (muteObserver2 != null) {
                        muteObserver2.onUnmute();
                    }
                }
                return;
            case 8:
                MediaPlayerAgent.z(this.agent);
                return;
            case 9: {
                MediaPlayerAgent mediaPlayerAgent = this.agent;
                MediaPlayerAgent.l(mediaPlayerAgent.c);
                MediaStateMachine mediaStateMachine = mediaPlayerAgent.l;
                if (!mediaStateMachine.isNotState(PlayerState.PREPARING) || !mediaStateMachine.isNotState(PlayerState.PLAYING) || !mediaStateMachine.isNotState(PlayerState.PREPARED)) {
                    int position = mediaPlayerAgent.b();
                    if (mediaPlayerAgent.B.size() > 0) {
                        int duration = mediaPlayerAgent.E();
                        if (duration > 0) {
                            int percent = (int) Math.ceil((position * 100.0f) / duration);
                            if (percent > 100) {
                                percent = 100;
                            }
                            mediaPlayerAgent.q(percent, position);
                            if (position >= duration) {
                                int i = mediaPlayerAgent.p + 1;
                                mediaPlayerAgent.p = i;
                                if (i > 2) {
                                    d1_2.g("MediaPlayerAgent", "reach end count exceeds");
                                    mediaPlayerAgent.K.onCompletion(mediaPlayerAgent.B());
                                    return;
                                }
                            }
                        }
                    }
                    if (mediaPlayerAgent.e && mediaPlayerAgent.C.size() > 0 && mediaPlayerAgent.p == 0) {
                        if (Math.abs(position - mediaPlayerAgent.i) < 100) {
                            mediaPlayerAgent.H();
                        } else {
                            mediaPlayerAgent.J();
                            mediaPlayerAgent.i = position;
                        }
                    }
                    // Re-schedule the progress check in 200 ms
                    MediaRunnable mediaRunnable = mediaPlayerAgent.Q;
                    String str = mediaPlayerAgent.c;
                    HandlerAgent handlerAgent = MediaPlayerAgent.S;
                    if (handlerAgent.isReady()) {
                        HandlerWrapper handler = handlerAgent.getHandler();
                        if (handler != null) {
                            handler.postDelayed(mediaRunnable, str, 200L);
                        } else {
                            U2_2 delayedPost = new U2_2(1, mediaRunnable, str, 200L);
                            TaskExecutor.execute(new HandlerTask(3, handlerAgent, delayedPost), TaskType.SEQUENCE);
                        }
                    }
                }
                return;
            }
            case 10:
                MediaPlayerAgent.K(this.agent);
                return;
            case 11:
                MediaPlayerAgent.K(this.agent);
                return;
            case 12: {
                MediaPlayerAgent mediaPlayerAgent2 = this.agent;
                HandlerAgent handlerAgent2 = MediaPlayerAgent.S;
                mediaPlayerAgent2.M();
                return;
            }
            case 13: {
                MediaPlayerAgent mediaPlayerAgent3 = this.agent;
                HandlerAgent handlerAgent3 = MediaPlayerAgent.S;
                mediaPlayerAgent3.getClass();
                try {
                    try {
                        d1_2.g("MediaPlayerAgent", "abandonAudioFocus");
                        if (Build.VERSION.SDK_INT < 26) {
                            mediaPlayerAgent3.q.abandonAudioFocus(mediaPlayerAgent3.R);
                        } else {
                            Object obj = mediaPlayerAgent3.w;
                            if (obj instanceof AudioFocusRequest) {
                                AudioFocusHelper.abandonRequest(mediaPlayerAgent3.q, (AudioFocusRequest) obj);
                            }
                            mediaPlayerAgent3.w = null;
                        }
                    } catch (IllegalStateException e) {
                        d1_2.e("MediaPlayerAgent", "abandonAudioFocus IllegalStateException");
                    } catch (Exception e2) {
                        d1_2.e("MediaPlayerAgent", "abandonAudioFocus ".concat(e2.getClass().getSimpleName()));
                    }
                    return;
                } finally {
                    mediaPlayerAgent3.s = false;
                    mediaPlayerAgent3.r = false;
                    mediaPlayerAgent3.t = 0;
                }
            }
            case 14:
                MediaPlayerAgent.w(this.agent);
                return;
            case 15: {
                MediaPlayerAgent mediaPlayerAgent4 = this.agent;
                MediaStateMachine mediaStateMachine2 = mediaPlayerAgent4.l;
                d1_2.h("MediaPlayerAgent", "prepareInternal - current state: %s - agent: %s", mediaStateMachine2, mediaPlayerAgent4);
                if (!mediaStateMachine2.isState(PlayerState.END)) {
                    d1_2.h("MediaPlayerAgent", "prepareInternal - current state after set file: %s", mediaStateMachine2);
                    if (mediaStateMachine2.isState(PlayerState.INITIALIZED)) {
                        mediaPlayerAgent4.h = true;
                        mediaPlayerAgent4.v(false);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                MediaPlayerAgent.A(this.agent);
                return;
        }
    }
}
