// Stand-in for the Huawei PPS media error listener (agent-level).
package app.playback;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;

public interface MediaErrorListener {
    void onError(MediaPlayerAgent agent, int position, int errorCode, int extraCode);
}
