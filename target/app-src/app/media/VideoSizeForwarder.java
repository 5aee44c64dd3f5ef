package app.media;

import android.media.MediaPlayer;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Forwards video size changes either to every listener in the agent's G set or to a single weakly
 * held listener.
 */
public final class VideoSizeForwarder
implements MediaPlayer.OnVideoSizeChangedListener {
    // 0: forwards to the agent's listeners; otherwise to a weakly referenced listener.
    public final int mode;
    public Object target;

    /**
     * This mode leaves target null. It must be set to a WeakReference before the first callback,
     * otherwise the cast and get() throw.
     */
    public VideoSizeForwarder() {
        this.mode = 1;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int n, int n2) {
        switch (this.mode) {
            case 0: {
                MediaPlayerAgent mediaPlayerAgent = (MediaPlayerAgent)this.target;
                // Unlike the other dispatchers, null entries are not skipped here, so G must not
                // contain null.
                Iterator iterator = mediaPlayerAgent.G.iterator();
                while (iterator.hasNext()) {
                    ((MediaPlayer.OnVideoSizeChangedListener)iterator.next()).onVideoSizeChanged(mediaPlayer, n, n2);
                }
                return;
            }
        }
        WeakReference weakReference = (WeakReference)this.target;
        MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = (MediaPlayer.OnVideoSizeChangedListener)weakReference.get();
        // Once the listener has been collected, size changes are dropped silently.
        if (onVideoSizeChangedListener == null) return;
        onVideoSizeChangedListener.onVideoSizeChanged(mediaPlayer, n, n2);
    }

    public VideoSizeForwarder(MediaPlayerAgent mediaPlayerAgent) {
        this.mode = 0;
        this.target = mediaPlayerAgent;
    }
}
