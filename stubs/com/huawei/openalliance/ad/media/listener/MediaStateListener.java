// Stand-in for the Huawei PPS MediaStateListener: playback progress and state callbacks.
package com.huawei.openalliance.ad.media.listener;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;

public interface MediaStateListener {
    void onProgress(int percent, int position);

    void onMediaStart(MediaPlayerAgent agent, int position);

    void onMediaPause(MediaPlayerAgent agent, int position);

    void onMediaStop(MediaPlayerAgent agent, int position);

    void onMediaCompletion(MediaPlayerAgent agent, int position);
}
