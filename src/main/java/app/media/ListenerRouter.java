/*
 * Routes media player state events (start, pause, stop, completion and progress) to one of several
 * targets, using the same kind numbering as the error router: 0 a playback scheduler, 1 a media
 * set, 2 a weakly held listener, 3 a video ad controller, 4 an instream mute button, and any other
 * value a video ad view. For the scheduler, pause and stop advance playback only when no player is
 * current, while completion always advances. For the mute button, handlePlayEnd is shared by stop
 * and completion and relies on flags set in onMediaStart. The target is cast without checks, so
 * kind must match its class.
 */
package app.media;

import android.os.Handler;

import com.google.android.gms.internal.ads.U2_2;
import com.huawei.hms.ads.G2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.f2_2;
import com.huawei.hms.ads.g2_2;
import com.huawei.hms.ads.i2_2;
import com.huawei.hms.ads.j1_2;
import com.huawei.hms.ads.s1_2;
import com.huawei.hms.ads.v1_2;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;
import com.huawei.openalliance.ad.media.listener.MediaStateListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import ads.runtime.TaskType;
import ads.runtime.TaskExecutor;
import ads.runtime.HandlerWrapper;
import ads.runtime.MainThreadPoster;
import ads.runtime.PpsMessageQueueHolder;
import ads.runtime.BackgroundTask;

import ads.ui.InstreamMuteButton;
import ads.ui.VideoAdView;
import ads.ui.AdMediaSet;
import ads.ui.VideoMuteHolder;
import ads.ui.VideoAdController;

import async.HandlerAgent;
import app.nativead.VideoLifecycleAdapter;
import ads.task.AudioFocusTask;

public final class ListenerRouter implements MediaStateListener {
    /**
     * Shared by every callback; its runtime type must match kind, because each branch casts it
     * without a check.
     */
    public final Object target;
    // Selects which kind of target the media events are routed to
    public final int kind;
    
    public ListenerRouter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onMediaStart(final MediaPlayerAgent agent, final int position) {
        final Object target = this.target;
        switch (this.kind) {
            // Records that playback began, the position and the wall-clock start time. A start at
            // a position above zero takes the eventMonitor.l() path, while a start at zero calls
            // j() and then i() with the track's d and c fields and the start time just recorded.
            default: {
                final boolean debugEnabled = d1_2.d();
                final VideoAdView videoAdView = (VideoAdView)target;
                if (debugEnabled) {
                    d1_2.c(VideoAdView.logTag(videoAdView), "contentId: %s onMediaStart:  %s", videoAdView.contentId, position);
                }
                videoAdView.playStarted = true;
                videoAdView.startProgress = position;
                videoAdView.playStartTime = System.currentTimeMillis();
                if (position > 0) {
                    videoAdView.eventMonitor.l();
                    break;
                }
                videoAdView.eventMonitor.j();
                final f2_2 eventMonitor = videoAdView.eventMonitor;
                final s1_2 trackInfo = videoAdView.trackInfo;
                eventMonitor.i(trackInfo.d, trackInfo.c, videoAdView.playStartTime);
                break;
            }
            case 4: {
                final InstreamMuteButton instreamMuteButton = (InstreamMuteButton)target;
                // Runs only for the first start after play ended, because handlePlayEnd clears
                // mediaStarted; later start events while playing are ignored.
                if (!instreamMuteButton.mediaStarted) {
                    // The stored volume is reapplied only when the button is not muted, a volume
                    // has been configured and that volume is above zero. A zero volume leaves the
                    // view's current volume in place.
                    if (!instreamMuteButton.muted && instreamMuteButton.volumeConfigured) {
                        final float soundVolume = instreamMuteButton.soundVolume;
                        if (soundVolume > 0.0f) {
                            instreamMuteButton.videoView.setSoundVolume(soundVolume);
                        }
                    }
                    instreamMuteButton.mediaStarted = true;
                    instreamMuteButton.startProgress = position;
                    instreamMuteButton.playStartTime = System.currentTimeMillis();
                    // A nonzero start position calls videoMonitor.q(). A start from zero calls d()
                    // with the video info's s() value and the startMuted flag, and is skipped when
                    // there is no video info.
                    if (position > 0) {
                        instreamMuteButton.videoMonitor.q();
                    }
                    else {
                        final com.huawei.openalliance.ad.beans.metadata.VideoInfo videoInfo = instreamMuteButton.videoInfo;
                        if (videoInfo != null) {
                            instreamMuteButton.videoMonitor.d(videoInfo.s(), instreamMuteButton.startMuted);
                        }
                    }
                    ((i2_2)instreamMuteButton.eventProcessor).d(instreamMuteButton.playStartTime);
                    ((j1_2)instreamMuteButton.statsRecorder).t = instreamMuteButton.playStartTime;
                    // The same start time goes to the event processor and the stats recorder
                    // before the playStart event is sent through G2_2.j with the processor's f and
                    // c fields and no timing values.
                    final i2_2 eventProcessor = (i2_2)instreamMuteButton.eventProcessor;
                    final AdContentData adContentData = (AdContentData)eventProcessor.c;
                    G2_2.j(eventProcessor.f, adContentData, "playStart", null, null, null, null);
                    break;
                }
                break;
            }
            case 3: {
                if (d1_2.d()) {
                    final int instanceCount = VideoAdController.instanceCount;
                    d1_2.c("v", "onMediaStart: %s", position);
                }
                final VideoAdController videoAdController = (VideoAdController)target;
                // Guarded by playStarted, so repeated start events while already started do
                // nothing.
                if (!videoAdController.playStarted) {
                    videoAdController.playStarted = true;
                    videoAdController.startProgress = position;
                    videoAdController.playStartTime = System.currentTimeMillis();
                    final VideoMuteHolder videoListener = videoAdController.videoListener;
                    if (videoListener != null) {
                        final VideoLifecycleAdapter videoLifecycleAdapter = (VideoLifecycleAdapter)videoListener;
                        // The active flag makes onVideoStart fire once per play-through: it is
                        // cleared here and set back to true in onMediaCompletion. onVideoPlay
                        // fires on every start, including resumes.
                        if (videoLifecycleAdapter.active) {
                            videoLifecycleAdapter.listener.onVideoStart();
                            videoLifecycleAdapter.active = false;
                        }
                        videoLifecycleAdapter.listener.onVideoPlay();
                    }
                    if (position > 0) {
                        videoAdController.videoMonitor.q();
                        videoAdController.eventMonitor.l();
                    }
                    else {
                        if (videoAdController.videoMonitor != null) {
                            final VideoInfo videoInfo = videoAdController.videoInfo;
                            if (videoInfo != null) {
                                final String switchValue = videoInfo.a();
                                // The second argument is true unless the video info's a() returns
                                // exactly "y"; for example, a null or "n" value gives true.
                                videoAdController.videoMonitor.d(videoAdController.videoInfo.q(), true ^ "y".equals(switchValue));
                            }
                        }
                        videoAdController.eventMonitor.j();
                        final f2_2 eventMonitor = videoAdController.eventMonitor;
                        final s1_2 trackInfo = videoAdController.trackInfo;
                        eventMonitor.i(trackInfo.d, trackInfo.c, videoAdController.playStartTime);
                        break;
                    }
                    break;
                }
                break;
            }
            case 2: {
                final int instanceCount = AdMediaSet.instanceCount;
                // Logs without checking the debug switch, then looks up the wrapped listener on
                // each event and drops the event once that listener has been collected.
                d1_2.c("q", "onMediaStart %s", position);
                final MediaStateListener mediaStateListener = (MediaStateListener)((WeakReference)target).get();
                if (mediaStateListener != null) {
                    mediaStateListener.onMediaStart(agent, position);
                    break;
                }
                break;
            }
            case 1: {
                final AdMediaSet adMediaSet = (AdMediaSet)target;
                // The screen is held on while the set plays and released on pause, stop, error and
                // non-looping completion.
                if (adMediaSet.keepScreenOnWhilePlaying) {
                    adMediaSet.setKeepScreenOn(true);
                }
                // The set's own start handling runs before the registered listeners are told, and
                // the play timer, if there is one, is started last.
                AdMediaSet.prepareStart(adMediaSet);
                AdMediaSet.handleStart(adMediaSet, position);
                final Iterator<MediaStateListener> iterator = adMediaSet.mediaStateListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onMediaStart(agent, position);
                }
                final VideoPlayTimer videoPlayTimer = adMediaSet.videoPlayTimer;
                if (videoPlayTimer != null) {
                    videoPlayTimer.onPlayStart();
                    break;
                }
                break;
            }
            case 0: {
                // The scheduler ignores start events and reacts only to pause, stop, completion
                // and errors.
                break;
            }
        }
    }
    
    @Override
    public final void onMediaPause(final MediaPlayerAgent mediaPlayerAgent, final int i) {
        final Object target = this.target;
        final int kind = this.kind;
        // An if chain that mirrors the switch in the other callbacks: kinds 1, 3, 4 and 2 are
        // tested in turn, and any other nonzero kind falls through to the video ad view.
        if (kind != 0) {
            if (kind == 1) {
                final AdMediaSet adMediaSet = (AdMediaSet)target;
                if (adMediaSet.keepScreenOnWhilePlaying) {
                    adMediaSet.setKeepScreenOn(false);
                }
                AdMediaSet.handlePause(adMediaSet, i);
                final Iterator<MediaStateListener> iterator = adMediaSet.mediaStateListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onMediaPause(mediaPlayerAgent, i);
                }
                final VideoPlayTimer videoPlayTimer = adMediaSet.videoPlayTimer;
                if (videoPlayTimer != null) {
                    // The pause position is passed to the timer only after every listener has been
                    // told.
                    videoPlayTimer.onPlayPause(i);
                }
                return;
            }
            if (kind == 3) {
                final VideoAdController videoAdController = (VideoAdController)target;
                // A pause is treated as a stop that did not complete, followed by the lifecycle
                // listener's onVideoPause.
                VideoAdController.handlePlayStop(videoAdController, i, false);
                final VideoMuteHolder videoListener = videoAdController.videoListener;
                if (videoListener != null) {
                    ((VideoLifecycleAdapter)videoListener).listener.onVideoPause();
                }
                return;
            }
            if (kind == 4) {
                // The mute button does not react at once: a task built from this router and the
                // pause position is posted to the main thread after one second.
                MainThreadPoster.postDelayed(new AudioFocusTask(this, i, 18), 1000L);
                return;
            }
            if (kind != 2) {
                // Logs under the PlacementVideoView tag without checking the debug switch, then
                // treats the pause as a stop that did not complete.
                d1_2.g("PlacementVideoView", "onMediaPause");
                ((VideoAdView)target).handlePlayStop(i, false);
                return;
            }
            final int instanceCount = AdMediaSet.instanceCount;
            d1_2.c("q", "onMediaPause %s", i);
            final MediaStateListener mediaStateListener = (MediaStateListener)((WeakReference)target).get();
            if (mediaStateListener != null) {
                mediaStateListener.onMediaPause(mediaPlayerAgent, i);
            }
        }
        else {
            if (d1_2.d()) {
                d1_2.c("t", "onMediaPause: %s", mediaPlayerAgent);
            }
            // Advances the scheduler only if no player is currently assigned, so pausing a player
            // that is still current leaves the queue where it is.
            this.playNextIfIdle();
        }
    }
    
    @Override
    public final void onMediaStop(final MediaPlayerAgent agent, final int position) {
        final Object target = this.target;
        switch (this.kind) {
            default: {
                d1_2.g("PlacementVideoView", "onMediaStop");
                ((VideoAdView)target).handlePlayStop(position, false);
                break;
            }
            case 4: {
                // Passes false, so handlePlayEnd finishes with videoMonitor.p() rather than l().
                this.handlePlayEnd(position, false);
                break;
            }
            case 3: {
                // Unlike pause, a stop does not notify the lifecycle listener.
                VideoAdController.handlePlayStop((VideoAdController)target, position, false);
                final VideoMuteHolder videoListener = ((VideoAdController)target).videoListener;
                break;
            }
            case 2: {
                final int instanceCount = AdMediaSet.instanceCount;
                d1_2.c("q", "onMediaStop %s", position);
                final MediaStateListener mediaStateListener = (MediaStateListener)((WeakReference)target).get();
                if (mediaStateListener != null) {
                    mediaStateListener.onMediaStop(agent, position);
                    break;
                }
                break;
            }
            case 1: {
                final AdMediaSet adMediaSet = (AdMediaSet)target;
                if (adMediaSet.keepScreenOnWhilePlaying) {
                    adMediaSet.setKeepScreenOn(false);
                }
                AdMediaSet.handleStop(adMediaSet, position);
                final Iterator<MediaStateListener> iterator = adMediaSet.mediaStateListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onMediaStop(agent, position);
                }
                final VideoPlayTimer videoPlayTimer = adMediaSet.videoPlayTimer;
                if (videoPlayTimer != null) {
                    // At a stop, the timer first reports play time up to the stop position. Then
                    // any pending messages posted under its token are removed from the shared
                    // message queue. Finally its accumulated playTime is reset to zero, so the
                    // next playback starts counting from nothing.
                    if (d1_2.d()) {
                        d1_2.b("VideoPlayTimeProcessor", "notifyVideoTimeWithVideoStop");
                    }
                    videoPlayTimer.notifyPlayTime(position);
                    final HandlerAgent handlerAgent = PpsMessageQueueHolder.messageQueue;
                    // Nothing is removed when the message queue is unavailable. When the handler
                    // exists but the token is null, removal is also skipped, because
                    // removeCallbacksAndMessages(null) would clear every message on that handler.
                    if (handlerAgent.isAvailable()) {
                        final HandlerWrapper handlerWrapper = handlerAgent.getHandlerWrapper();
                        final String token = videoPlayTimer.token;
                        if (handlerWrapper != null) {
                            final Handler handler = (Handler)handlerWrapper.handler;
                            if (token != null) {
                                handler.removeCallbacksAndMessages(token);
                            }
                        }
                        else {
                            // No handler yet: queue the removal as a background task
                            final U2_2 message = new U2_2(2, null, token, 0L);
                            TaskExecutor.execute(new BackgroundTask(3, handlerAgent, message), TaskType.SEQUENCE);
                        }
                    }
                    videoPlayTimer.playTime = 0L;
                    break;
                }
                break;
            }
            case 0: {
                if (d1_2.d()) {
                    d1_2.c("t", "onMediaStop: %s", agent);
                }
                this.playNextIfIdle();
                break;
            }
        }
    }
    
    @Override
    public final void onMediaCompletion(final MediaPlayerAgent agent, final int position) {
        final Object target = this.target;
        switch (this.kind) {
            default: {
                d1_2.g("PlacementVideoView", "onMediaCompletion");
                ((VideoAdView)target).handlePlayStop(position, true);
                break;
            }
            case 4: {
                // Passes true, so handlePlayEnd finishes through videoMonitor.l(). The final
                // position is then reported as both the play time and the duration.
                this.handlePlayEnd(position, true);
                final InstreamMuteButton instreamMuteButton = (InstreamMuteButton)target;
                final g2_2 eventProcessor = instreamMuteButton.eventProcessor;
                if (eventProcessor != null) {
                    final v1_2 reporter = (i2_2)eventProcessor;
                    reporter.f(instreamMuteButton.getContext(), (long)position, (long)position);
                    break;
                }
                break;
            }
            case 3: {
                VideoAdController.handlePlayStop((VideoAdController)target, position, true);
                final VideoMuteHolder videoListener = ((VideoAdController)target).videoListener;
                if (videoListener != null) {
                    final VideoLifecycleAdapter videoLifecycleAdapter = (VideoLifecycleAdapter)videoListener;
                    // Setting active here lets the next onMediaStart fire onVideoStart again, as
                    // for a new play-through.
                    videoLifecycleAdapter.active = true;
                    videoLifecycleAdapter.listener.onVideoEnd();
                }
                final v1_2 eventMonitor = ((VideoAdController)target).eventMonitor;
                if (eventMonitor != null) {
                    // Passes the completion position for both the play time and the duration.
                    eventMonitor.f(((VideoAdController)target).getContext(), (long)position, (long)position);
                }
                break;
            }
            case 2: {
                final int instanceCount = AdMediaSet.instanceCount;
                d1_2.c("q", "onMediaCompletion %s", position);
                final MediaStateListener mediaStateListener = (MediaStateListener)((WeakReference)target).get();
                if (mediaStateListener != null) {
                    mediaStateListener.onMediaCompletion(agent, position);
                    break;
                }
                break;
            }
            case 1: {
                final AdMediaSet adMediaSet = (AdMediaSet)target;
                AdMediaSet.handleCompletion(adMediaSet, position);
                // For a looping set only handleCompletion runs: the screen stays on, listeners are
                // not told and the timer is not updated.
                if (!AdMediaSet.isLooping(adMediaSet)) {
                    if (adMediaSet.keepScreenOnWhilePlaying) {
                        adMediaSet.setKeepScreenOn(false);
                    }
                    final Iterator<MediaStateListener> iterator = adMediaSet.mediaStateListeners.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onMediaCompletion(agent, position);
                    }
                    final VideoPlayTimer videoPlayTimer = adMediaSet.videoPlayTimer;
                    if (videoPlayTimer != null) {
                        videoPlayTimer.notifyPlayTime(position);
                    }
                    break;
                }
                break;
            }
            case 0: {
                if (d1_2.d()) {
                    d1_2.c("t", "onMediaCompletion: %s", agent);
                }
                // Completion always advances the scheduler, whereas pause and stop advance it only
                // when no player is current.
                PlaybackScheduler.playNext((PlaybackScheduler)target);
                break;
            }
        }
    }
    
    @Override
    public final void onProgress(final int progress, final int playTime) {
        final Object target = this.target;
        switch (this.kind) {
            // Progress is ignored by the scheduler and by the video ad view.
            default: {
                break;
            }
            case 4: {
                final Integer playTimeValue = playTime;
                d1_2.c("PPSVideoView", "onProgress, playTime: %d, alreadyNotified: %s", playTimeValue, ((InstreamMuteButton)target).alreadyNotified);
                // The first positive play time reveals the video once: alpha goes to fully opaque,
                // the video is shown and notifyVideoShown is called. alreadyNotified stops later
                // ticks from repeating this.
                if (playTime > 0 && !((InstreamMuteButton)target).alreadyNotified) {
                    ((InstreamMuteButton)target).alreadyNotified = true;
                    if (((InstreamMuteButton)target).videoView != null) {
                        ((InstreamMuteButton)target).videoView.setAlpha(1.0f);
                    }
                    ((InstreamMuteButton)target).showVideo();
                    InstreamMuteButton.notifyVideoShown((InstreamMuteButton)target);
                }
                // The countdown is recomputed only while the view's current state passes a() and a
                // positive duration is known.
                if (((InstreamMuteButton)target).videoView != null && ((InstreamMuteButton)target).videoView.getCurrentState().a() && ((InstreamMuteButton)target).videoDuration > 0) {
                    final int videoDuration = ((InstreamMuteButton)target).videoDuration;
                    int remaining;
                    // Example: a duration of 15000 and a play time of 13200 leave 1800 ms, which
                    // rounds up to 2 seconds. A play time of 15300 gives -300, which is clamped to
                    // 0, and then the floor of one second applies.
                    if ((remaining = videoDuration - playTime) < 0) {
                        remaining = 0;
                    }
                    // Remaining time in whole seconds, never less than one
                    final int max = Math.max(1, (int)Math.ceil(remaining * 1.0f / 1000.0f));
                    d1_2.c("PPSVideoView", "left seconds: %d", max);
                    // leftSeconds only ever shrinks here, so the label is updated once per
                    // whole-second drop rather than on every tick. A value that would rise, for
                    // example after seeking backwards, is ignored.
                    if (max < ((InstreamMuteButton)target).leftSeconds) {
                        ((InstreamMuteButton)target).leftSeconds = max;
                        ((InstreamMuteButton)target).updateLeftSeconds(max);
                    }
                }
                // Progress reaches the monitors only after onMediaStart has set mediaStarted, with
                // the current play time and the known video duration.
                if (((InstreamMuteButton)target).mediaStarted) {
                    ((InstreamMuteButton)target).videoMonitor.a(progress);
                    if (((InstreamMuteButton)target).eventProcessor != null) {
                        ((i2_2)((InstreamMuteButton)target).eventProcessor).f(((InstreamMuteButton)target).getContext(), playTime, ((InstreamMuteButton)target).videoDuration);
                    }
                }
                break;
            }
            case 3: {
                if (((VideoAdController)target).playStarted) {
                    ((VideoAdController)target).videoMonitor.a(progress);
                    if (((VideoAdController)target).eventMonitor != null) {
                        final VideoInfo videoInfo = ((VideoAdController)target).videoInfo;
                        long duration;
                        // Without video info, the duration passed on is zero.
                        if (videoInfo == null) {
                            duration = 0L;
                        }
                        else {
                            duration = videoInfo.q();
                        }
                        ((VideoAdController)target).eventMonitor.f(((VideoAdController)target).getContext(), playTime, duration);
                    }
                }
                break;
            }
            case 2: {
                final MediaStateListener mediaStateListener = (MediaStateListener)((WeakReference)target).get();
                if (mediaStateListener != null) {
                    mediaStateListener.onProgress(progress, playTime);
                }
                break;
            }
            case 1: {
                // The set's own progress handling runs before each registered listener gets the
                // same two values.
                AdMediaSet.handleProgress((AdMediaSet)target, progress, playTime);
                final Iterator<MediaStateListener> iterator = ((AdMediaSet)target).mediaStateListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onProgress(progress, playTime);
                }
                break;
            }
        }
    }
    
    /**
     * Holds the scheduler's lock across both the null check and playNext, so that for any other
     * code taking the same lock, such as the error path, the check and the advance happen as one
     * step.
     */
    public void playNextIfIdle() {
        synchronized (((PlaybackScheduler)this.target).lock) {
            if (d1_2.d()) {
                d1_2.c("t", "checkAndPlayNext current player: %s", ((PlaybackScheduler)this.target).currentPlayer);
            }
            if (((PlaybackScheduler)this.target).currentPlayer == null) {
                PlaybackScheduler.playNext((PlaybackScheduler)this.target);
            }
        }
    }
    
    private void reportBuffer(final int first, final int second) {
    }
    
    private void reportProgress(final int first, final int second) {
    }
    
    private void notifyAgent(final MediaPlayerAgent agent, final int position) {
    }
    
    /**
     * Shared end-of-play handling for the mute button. It acts only if playback had started, and
     * it clears mediaStarted so a later start is handled again. It sends the playEnd event at most
     * once, because playEndReported is never cleared here.
     */
    public void handlePlayEnd(final int position, final boolean completed) {
        if (((InstreamMuteButton)this.target).mediaStarted) {
            ((InstreamMuteButton)this.target).mediaStarted = false;
            if (((InstreamMuteButton)this.target).playEndReported) {
                d1_2.g("PPSVideoView", "has reported play end event");
            }
            else {
                ((InstreamMuteButton)this.target).playEndReported = true;
                final i2_2 eventProcessor = (i2_2)((InstreamMuteButton)this.target).eventProcessor;
                final long startTime = ((InstreamMuteButton)this.target).playStartTime;
                final long endTime = System.currentTimeMillis();
                final long startProgress = ((InstreamMuteButton)this.target).startProgress;
                final AdContentData adContentData = (AdContentData)eventProcessor.c;
                // The playEnd event carries the wall-clock start time, the current time, the start
                // position narrowed to int and the end position.
                G2_2.j(eventProcessor.f, adContentData, "playEnd", Long.valueOf(startTime), Long.valueOf(endTime), Integer.valueOf((int)startProgress), Integer.valueOf(position));
            }
            ((i2_2)((InstreamMuteButton)this.target).eventProcessor).m();
            // Completion ends with videoMonitor.l() and a stop ends with p(). m() on the processor
            // runs in both cases, even when the playEnd event had already been reported.
            if (completed) {
                ((InstreamMuteButton)this.target).videoMonitor.l();
            }
            else {
                ((InstreamMuteButton)this.target).videoMonitor.p();
            }
        }
    }
    
    // Forwards to another router held weakly
    public ListenerRouter(final ListenerRouter other) {
        // Kind 2 resolves the wrapped router on each event, so this wrapper does not keep it
        // reachable.
        this.kind = 2;
        this.target = new WeakReference<>(other);
    }
}
