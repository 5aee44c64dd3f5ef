package app.media;

import android.media.MediaPlayer;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import ads.runtime.MainThreadPoster;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final MediaPlayerAgent agent;

    public BufferingUpdateListener(MediaPlayerAgent mediaPlayerAgent) {
        this.agent = mediaPlayerAgent;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int n) {
        // Updates are ignored unless the state is one of ordinals 5–8.
        if (!this.agent.l.isActive()) {
            return;
        }
        // Clamps to 0..100, so -5 becomes 0 and 130 becomes 100.
        int n2 = n;
        if (n < 0) {
            n2 = 0;
        }
        n = n2;
        if (n2 > 100) {
            n = 100;
        }
        // The clamped value is dropped unless e is set.
        if (!this.agent.e) {
            return;
        }
        MainThreadPoster.post(new MediaEventDispatcher(this.agent, n, 1));
    }
}
