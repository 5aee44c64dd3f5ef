// Stand-in for the Huawei PPS progress listener, called with the agent and three ints.
package ads.listener;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;

public interface MediaProgressListener {
    void onProgressChanged(MediaPlayerAgent agent, int what, int width, int height);
}
