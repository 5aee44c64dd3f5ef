// Stand-in for the Huawei PPS media state of a video view: a() is whether it is playing.
package ads.ui;

public class VideoState {
    public boolean playing;

    public boolean a() {
        return playing;
    }
}
