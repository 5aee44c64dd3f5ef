// Stand-in for the HMS Ads placement ad view under its renamed name: a layout that plays, pauses and mutes one ad.
package ads.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public class ImpressionTracker extends RelativeLayout {
    public boolean paused;
    public boolean stopped;
    public boolean tracking = true;
    public boolean soundMuted;

    public ImpressionTracker(Context context) {
        super(context);
    }

    public void pauseView() {
        paused = true;
    }

    public void pauseTracking() {
        tracking = false;
    }

    public void resume() {
        paused = false;
        tracking = true;
    }

    public void setSoundMuted(boolean muted) {
        soundMuted = muted;
    }

    public void mute() {
        soundMuted = true;
    }

    public void unmute() {
        soundMuted = false;
    }

    public void stop() {
        stopped = true;
    }

    public void destroy() {
        stop();
        removeAllViews();
    }

    public float soundVolume = 1f;

    public void pause() {
        paused = true;
    }

    public void setSoundVolume(float volume) {
        soundVolume = volume;
    }

    public Object mediaPlayerReleaseListener;

    public void setMediaPlayerReleaseListener(Object listener) {
        mediaPlayerReleaseListener = listener;
    }
}
