// Stand-in for the Huawei PPS open-measurement instream tracker of a placement view: volume and release.
package ads.ui;

public class OmInstreamUtils {
    public float volume = 1f;
    public boolean released;

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void release() {
        released = true;
    }
}
