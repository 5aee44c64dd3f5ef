package ads.ui;

import android.view.View;
import android.widget.RelativeLayout;

import ads.media.MediaStateAdapter;
import ads.runtime.MainThreadPoster;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.instreamad.InstreamMediaStateListener;
import com.huawei.hms.ads.instreamad.InstreamView;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RenderNotifier {
    public final int kind;
    public final Object target;

    public RenderNotifier(RelativeLayout layout, int i) {
        this.kind = i;
        this.target = layout;
    }

    public RenderNotifier(RenderNotifier renderNotifier) {
        this.kind = 1;
        // Holds the wrapped notifier weakly so this forwarder does not keep it alive; once it has
        // been collected, dispatch does nothing.
        this.target = new WeakReference<>(renderNotifier);
    }

    // kind 0 fans out to registered notifiers, 1 forwards through a weak reference,
    // 2 handles a placement view's render start, anything else a video view's.
    public final void dispatch() {
        switch (this.kind) {
            case 0:
                // The set is copy-on-write, so notifiers added or removed during this loop do not
                // throw; the pass walks the snapshot taken when iteration began.
                for (RenderNotifier notifier : (CopyOnWriteArraySet<RenderNotifier>) ((CbtFactory2) this.target).listeners) {
                    notifier.dispatch();
                }
                return;
            case 1:
                RenderNotifier renderNotifier = (RenderNotifier) ((WeakReference) this.target).get();
                if (renderNotifier != null) {
                    renderNotifier.dispatch();
                    return;
                }
                return;
            case 2:
                d1_2.g("PPSPlacementView", "videoRenderStart");
                PlacementView placementView = (InstreamView) this.target;
                // Posted on every render start, whether or not a media start is pending.
                MainThreadPoster.post(new PlacementViewTask(placementView, 3));
                if (placementView.awaitingMediaStart && placementView.adapter != null) {
                    // Cleared before the callback so onMediaStart fires at most once per pending
                    // start, even if the listener triggers another render start.
                    placementView.awaitingMediaStart = false;
                    placementView.mediaStarted = true;
                    d1_2.h("PPSPlacementView", "onMediaStart callback, playTime: %s", placementView.playTime);
                    MediaStateAdapter adapter = placementView.adapter;
                    int playTime = placementView.playTime;
                    InstreamMediaStateListener listener = ((InstreamView) adapter.owner).l0;
                    if (listener != null) {
                        listener.onMediaStart(playTime);
                    }
                    placementView.refreshState();
                    return;
                }
                return;
            default:
                InstreamMuteButton instreamMuteButton = (InstreamMuteButton) this.target;
                d1_2.c("PPSVideoView", "onVideoRenderStart, alreadyNotified: %s", instreamMuteButton.videoRenderNotified);
                if (!instreamMuteButton.videoRenderNotified) {
                    // Set first so later render starts skip the alpha, UI and notify steps.
                    instreamMuteButton.videoRenderNotified = true;
                    View view = instreamMuteButton.renderView;
                    if (view != null) {
                        view.setAlpha(1.0f);
                    }
                    instreamMuteButton.updateUi();
                    if (instreamMuteButton.muteOnStart) {
                        instreamMuteButton.muted = false;
                    }
                    InstreamMuteButton.notifyRenderStart(instreamMuteButton);
                    return;
                }
                return;
        }
    }
}
