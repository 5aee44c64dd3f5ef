package app.media;

import android.media.MediaPlayer;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.util.concurrent.CopyOnWriteArraySet;

import ads.runtime.MainThreadPoster;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final MediaPlayerAgent agent;

    public MediaInfoListener(MediaPlayerAgent mediaPlayerAgent) {
        this.agent = mediaPlayerAgent;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int n, int n2) {
        // Every info code is accepted, and onInfo always returns true.
        d1_2.h("MediaPlayerAgent", "onInfo what: %d extra: %d", n, n2);
        MediaPlayerAgent mediaPlayerAgent = this.agent;
        switch (n) {
            case 805: {
                d1_2.g("MediaPlayerAgent", "notifyVideoPictureNotPlaying");
                // Retry up to 20 times before reporting an error.
                if (n2 < -10000) {
                    if (mediaPlayerAgent.y < 20) {
                        ++mediaPlayerAgent.y;
                        mediaPlayerAgent.e();
                        MediaPlayerAgent.s(new MediaRunnable(mediaPlayerAgent, 14));
                    } else {
                        mediaPlayerAgent.e();
                        mediaPlayerAgent.N.onError(mediaPlayerAgent.B(), 805, n2);
                    }
                }
                // Posted for every 805 report, whatever its extra, as dispatcher type 6, which
                // reaches onDurationChanged.
                MainThreadPoster.post(new MediaEventDispatcher(mediaPlayerAgent, n2, 6));
                return true;
            }
            // Unlisted codes return without calling J.
            default: {
                return true;
            }
            case 3: {
                CopyOnWriteArraySet copyOnWriteArraySet = mediaPlayerAgent.H;
                // Render start is posted only when H exists and is non-empty; J still runs
                // afterwards.
                if (copyOnWriteArraySet == null) break;
                if (copyOnWriteArraySet.size() != 0) {
                    d1_2.g("MediaPlayerAgent", "notifyRenderStart");
                    MainThreadPoster.post(new MediaRunnable(mediaPlayerAgent, 3));
                }
                break;
            }
            case 701: {
                mediaPlayerAgent.H();
                return true;
            }
            // 702 falls through to J, just as code 3 does.
            case 702: 
        }
        mediaPlayerAgent.J();
        return true;
    }
}
