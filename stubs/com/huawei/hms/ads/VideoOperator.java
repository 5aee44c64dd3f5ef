// Stand-in for the HMS Ads native video operator: its lifecycle listener.
package com.huawei.hms.ads;

public class VideoOperator {
    public abstract static class VideoLifecycleListener {
        public void onVideoStart() {}

        public void onVideoPlay() {}

        public void onVideoPause() {}

        public void onVideoEnd() {}

        public void onVideoMute(boolean muted) {}
    }
}
