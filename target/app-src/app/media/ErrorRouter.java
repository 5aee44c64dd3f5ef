package app.media;

import android.widget.Toast;

import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.j1_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import ads.runtime.AdUtils;
import ads.ui.InstreamMuteButton;
import ads.ui.VideoAdView;
import ads.ui.AdMediaSet;
import ads.ui.VideoAdController;

import app.playback.MediaErrorListener;

/**
 * Routes media errors by the same kind mapping as ListenerRouter. 0 means a PlaybackScheduler, 1
 * an AdMediaSet, 2 a weakly held listener, 3 a VideoAdController, 4 an InstreamMuteButton, and any
 * other value a VideoAdView.
 */
public final class ErrorRouter implements MediaErrorListener {
    public final Object target;
    // Selects which kind of target the error is routed to
    public final int kind;
    
    public ErrorRouter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onError(final MediaPlayerAgent agent, final int position, final int errorCode, final int extraCode) {
        final Object target = this.target;
        switch (this.kind) {
            // Errors end playback for these views as a stop, not a completion.
            default: {
                ((VideoAdView)target).handlePlayStop(position, false);
                break;
            }
            // Kind 4 does not stop playback here; it only records to the stats recorder.
            case 4: {
                ((j1_2)((InstreamMuteButton)target).statsRecorder).o(-302);
                ((InstreamMuteButton)target).statsRecorder.c();
                break;
            }
            case 3: {
                final VideoAdController videoAdController = (VideoAdController)target;
                VideoAdController.handlePlayStop(videoAdController, position, false);
                // Playback stops in every case, but the toast shows only when it is not disabled
                // and the context is not restricted.
                final boolean toastDisabled = videoAdController.errorToastDisabled;
                final boolean restricted = AdUtils.isContextRestricted(videoAdController.getContext());
                if (!toastDisabled && !restricted) {
                    final Toast makeText = Toast.makeText(videoAdController.getContext(), 2131755419, Toast.LENGTH_SHORT);
                    makeText.setGravity(17, 0, 0);
                    makeText.show();
                    break;
                }
                break;
            }
            case 2: {
                final MediaErrorListener mediaErrorListener = (MediaErrorListener)((WeakReference)target).get();
                if (mediaErrorListener != null) {
                    mediaErrorListener.onError(agent, position, errorCode, extraCode);
                    break;
                }
                break;
            }
            case 1: {
                // As in ListenerRouter, screen-on is cleared before internal handling and before
                // the listeners.
                final AdMediaSet adMediaSet = (AdMediaSet)target;
                if (adMediaSet.keepScreenOnWhilePlaying) {
                    adMediaSet.setKeepScreenOn(false);
                }
                AdMediaSet.handleError(adMediaSet, position, errorCode, extraCode);
                final Iterator<MediaErrorListener> iterator = adMediaSet.mediaErrorListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onError(agent, position, errorCode, extraCode);
                }
                break;
            }
            case 0: {
                if (d1_2.d()) {
                    d1_2.c("t", "onError: %s", agent);
                }
                // u() on the failed agent runs under the scheduler lock. After an error the
                // scheduler always moves on, whether or not a player is current.
                synchronized (((PlaybackScheduler)target).lock) {
                    agent.u(this);
                }
                PlaybackScheduler.playNext((PlaybackScheduler)this.target);
                break;
            }
        }
    }
    
    // Forwards to another router held weakly
    public ErrorRouter(final ErrorRouter other) {
        // A wrapping router always uses the weak-forwarding kind.
        this.kind = 2;
        this.target = new WeakReference<>(other);
    }
}
