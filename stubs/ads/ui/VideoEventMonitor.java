// Stand-in for the Huawei PPS OM video event monitor of a video view: start (d), resume (q), progress (a),
// complete (l), stop (p), as recorded events.
package ads.ui;

import java.util.ArrayList;
import java.util.List;

public class VideoEventMonitor {
    public final List<String> events = new ArrayList<>();

    public void d(long duration, boolean muted) {
        events.add("start " + duration + (muted ? " muted" : ""));
    }

    public void q() {
        events.add("resume");
    }

    public void a(int progress) {
        events.add("progress " + progress);
    }

    public void l() {
        events.add("complete");
    }

    public void p() {
        events.add("stop");
    }
}
