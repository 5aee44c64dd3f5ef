// Stand-in for the Huawei PPS video info record, JSON-serialized: linked-video flag, progress and mute state.
package com.huawei.openalliance.ad.inter.data;

public class VideoInfo {
    public String linkedVideo;
    public int videoProgress;
    public String soundSwitch;

    public void r(String linkedVideo) {
        this.linkedVideo = linkedVideo;
    }

    public void m(int videoProgress) {
        this.videoProgress = videoProgress;
    }

    public void Code(String soundSwitch) {
        this.soundSwitch = soundSwitch;
    }
}
