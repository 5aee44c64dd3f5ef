package app.media;

import android.media.MediaPlayer;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerAgent agent;

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int n, int n2) {
        d1_2.f("MediaPlayerAgent", "onError - what: %d extra: %d currentState: %s - agent: %s", n, n2, this.agent.l, this.agent);
        // J runs before the state check, so it also runs for repeated errors.
        this.agent.J();
        // Only the first error is reported through g; later ones are absorbed.
        if (this.agent.l.isState(PlayerState.ERROR)) {
            return true;
        }
        // In END this switch is ignored, yet g is still called.
        this.agent.l.switchToState(PlayerState.ERROR);
        this.agent.g(mediaPlayer.getCurrentPosition(), n, n2);
        // Returning true tells MediaPlayer the error was handled, so OnCompletionListener is not
        // called.
        return true;
    }

    public MediaErrorListener(MediaPlayerAgent mediaPlayerAgent) {
        this.agent = mediaPlayerAgent;
    }
}
