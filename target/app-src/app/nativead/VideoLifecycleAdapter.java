package app.nativead;

import com.huawei.hms.ads.VideoOperator;

import ads.ui.RewardedLoadedAction;

/** 视频生命周期更新的适配器。 */
public final class VideoLifecycleAdapter implements RewardedLoadedAction {
    public final VideoOperator.VideoLifecycleListener listener;

    public boolean active;

    /**
     * Starts active; the listener is fixed, but active can be changed by anyone.
     */
    public VideoLifecycleAdapter(VideoOperator.VideoLifecycleListener videoLifecycleListener) {
        listener = videoLifecycleListener;
        active = true;
    }
}
