// Stand-in for the HMS Ads video controller under its renamed name: buffer monitor, buffering callbacks and visibility.
package ads.ui;

import com.huawei.hms.ads.s1_2;

public class VideoAdController {
    public static int instanceCount;
    public final s1_2 bufferMonitor = new s1_2("VideoController");
    public final BufferingNotifier bufferingCallback = new BufferingNotifier();

    public VideoAdController() {
        instanceCount++;
    }

    public int visibility;

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
