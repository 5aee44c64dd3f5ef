// Stand-in for the HMS Ads (PPS) VideoInfo: r() whether sound is on-by-link, m() the progress, Code() the mute state.
package com.huawei.openalliance.ad.inter.data;

public class VideoInfo {
    public String videoUrl;
    public String linkedVideo;
    public int progress;
    public String soundSwitch;

    public void r(String value) {
        linkedVideo = value;
    }

    public void m(int value) {
        progress = value;
    }

    public void Code(String value) {
        soundSwitch = value;
    }

    public long videoDuration;

    /** The sound switch ("y" plays with sound). */
    public String a() {
        return soundSwitch;
    }

    /** The video duration in ms. */
    public long q() {
        return videoDuration;
    }
}
