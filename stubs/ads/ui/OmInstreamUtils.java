// Stand-in for the HMS Ads Open Measurement video-event tracker under its renamed name: records the events, with no OM SDK.
package ads.ui;

import java.util.ArrayList;
import java.util.List;

public class OmInstreamUtils {
    public final List<String> events = new ArrayList<>();
    public boolean released;

    private void record(String event) {
        if (!released) {
            events.add(event);
        }
    }

    public void start() {
        record("start");
    }

    public void pause() {
        record("pause");
    }

    public void onProgress(int progress) {
        record("progress:" + progress);
    }

    public void complete() {
        record("complete");
    }

    public void close() {
        record("close");
    }

    public void release() {
        released = true;
    }

    public void setVolume(float volume) {
        events.add("volume " + volume);
    }
}
