// Stand-in for the Huawei PPS video metadata: s() the video duration in ms.
package com.huawei.openalliance.ad.beans.metadata;

public class VideoInfo {
    public long videoDuration;

    public long s() {
        return videoDuration;
    }
}
