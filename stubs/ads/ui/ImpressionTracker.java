// Stand-in for the Huawei PPS placement ad view (the view currently shown by a placement view): playback and
// tracking controls, kept as plain state.
package ads.ui;

public class ImpressionTracker {
    public boolean playing;
    public boolean tracking = true;
    public boolean soundMuted;
    public float soundVolume = 1f;
    public boolean destroyed;

    public void resume() {
        playing = true;
        tracking = true;
    }

    public void pause() {
        playing = false;
    }

    public void pauseView() {
        playing = false;
    }

    public void pauseTracking() {
        tracking = false;
    }

    public void stop() {
        playing = false;
    }

    public void destroy() {
        playing = false;
        destroyed = true;
    }

    public void setSoundMuted(boolean muted) {
        soundMuted = muted;
    }

    public void setSoundVolume(float volume) {
        soundVolume = volume;
    }
}
