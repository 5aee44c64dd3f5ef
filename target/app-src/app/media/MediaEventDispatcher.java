package app.media;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;
import com.huawei.openalliance.ad.media.listener.MediaStateListener;

import java.util.Iterator;

import ads.listener.BufferingListener;
import ads.ui.DurationListener;

/**
 * Runs one listener fan-out on the agent for a single event. A null listener entry is skipped, so
 * one empty slot never stops delivery to the rest.
 */
public final class MediaEventDispatcher implements Runnable {
    // Selects which listener callback is dispatched.
    public final int eventType;
    public final MediaPlayerAgent agent;
    public final int eventArg;

    /**
     * The argument order is (agent, eventArg, eventType): the first int is the payload and the
     * second selects the callback. Swapping them dispatches the wrong event.
     */
    public MediaEventDispatcher(MediaPlayerAgent mediaPlayerAgent, int n, int n2) {
        this.eventType = n2;
        this.agent = mediaPlayerAgent;
        this.eventArg = n;
    }

    @Override
    public final void run() {
        // Types 0–5 go to completion, buffering, start, stop, pause and duration-ready. Any other
        // value, such as the 6 posted by MediaInfoListener, falls through to onDurationChanged.
        switch (this.eventType) {
            case 0: {
                MediaPlayerAgent mediaPlayerAgent = this.agent;
                // Entries of B are cast to MediaStateListener, so B must hold only that type or
                // null.
                Iterator iterator = mediaPlayerAgent.B.iterator();
                while (iterator.hasNext()) {
                    MediaStateListener mediaStateListener = (MediaStateListener)iterator.next();
                    if (mediaStateListener == null) continue;
                    mediaStateListener.onMediaCompletion(mediaPlayerAgent, this.eventArg);
                }
                return;
            }
            case 1: {
                // Entries of C are cast to BufferingListener. eventArg here is already clamped to
                // 0..100 by BufferingUpdateListener.
                Iterator iterator = this.agent.C.iterator();
                while (iterator.hasNext()) {
                    BufferingListener bufferingListener = (BufferingListener)iterator.next();
                    if (bufferingListener == null) continue;
                    bufferingListener.onBufferingUpdate(this.eventArg);
                }
                return;
            }
            case 2: {
                MediaPlayerAgent mediaPlayerAgent = this.agent;
                Iterator iterator = mediaPlayerAgent.B.iterator();
                while (iterator.hasNext()) {
                    MediaStateListener mediaStateListener = (MediaStateListener)iterator.next();
                    if (mediaStateListener == null) continue;
                    mediaStateListener.onMediaStart(mediaPlayerAgent, this.eventArg);
                }
                return;
            }
            case 3: {
                MediaPlayerAgent mediaPlayerAgent = this.agent;
                Iterator iterator = mediaPlayerAgent.B.iterator();
                while (iterator.hasNext()) {
                    MediaStateListener mediaStateListener = (MediaStateListener)iterator.next();
                    if (mediaStateListener == null) continue;
                    mediaStateListener.onMediaStop(mediaPlayerAgent, this.eventArg);
                }
                return;
            }
            case 4: {
                MediaPlayerAgent mediaPlayerAgent = this.agent;
                Iterator iterator = mediaPlayerAgent.B.iterator();
                while (iterator.hasNext()) {
                    MediaStateListener mediaStateListener = (MediaStateListener)iterator.next();
                    if (mediaStateListener == null) continue;
                    mediaStateListener.onMediaPause(mediaPlayerAgent, this.eventArg);
                }
                return;
            }
            case 5: {
                // Entries of F are cast to DurationListener. Types 5 and the fall-through case
                // share this set.
                Iterator iterator = this.agent.F.iterator();
                while (iterator.hasNext()) {
                    DurationListener durationListener = (DurationListener)iterator.next();
                    if (durationListener == null) continue;
                    durationListener.onDurationReady(this.eventArg);
                }
                return;
            }
        }
        Iterator iterator = this.agent.F.iterator();
        while (iterator.hasNext()) {
            DurationListener durationListener = (DurationListener)iterator.next();
            if (durationListener == null) continue;
            durationListener.onDurationChanged(this.eventArg);
        }
    }
}
