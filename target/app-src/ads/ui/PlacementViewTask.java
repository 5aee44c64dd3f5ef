package ads.ui;

import com.huawei.hms.ads.d1_2;

/**
 * Runs one PlacementUtils operation chosen by action: 0 resumes, 1 pauses, 2 destroys, and any
 * other value hides the last frame.
 */
public final class PlacementViewTask implements Runnable {
    public final PlacementUtils view;
    public final int action;

    public PlacementViewTask(final PlacementUtils placementView, int action) {
        this.action = action;
        this.view = placementView;
    }

    @Override
    public final void run() {
        PlacementUtils impressionTracker;
        switch (this.action) {
            case 0:
                resumeView();
                return;
            case 1:
                break;
            case 2:
                destroyView();
                return;
            default:
                hideLastFrame();
                return;
        }
        // Pause the current ad view
        impressionTracker = view;
        d1_2.g("PPSPlacementView", "pauseView");
        ImpressionTracker adView = impressionTracker.currentAdView;
        if (adView != null) {
            adView.pauseView();
            // Tracking is paused and the pending check cancelled only when an ad view exists; with
            // none, pausing does nothing.
            impressionTracker.currentAdView.pauseTracking();
            impressionTracker.cancelCheck();
        }
    }

    private void resumeView() {
        PlacementUtils placementView;
        placementView = this.view;
        d1_2.g("PPSPlacementView", "resumeView");
        ImpressionTracker adView = placementView.currentAdView;
        if (adView != null) {
            adView.resume();
            placementView.currentAdView.setSoundMuted(placementView.muted);
            // Resume reschedules the check at twice the base delay; for example, a base of 500 ms
            // gives 1000 ms.
            placementView.scheduleCheck(PlacementUtils.getBaseDelay(placementView) * 2L);
        }
    }


    private void hideLastFrame() {
        PlacementUtils instreamView;
        instreamView = this.view;
        if (instreamView.lastFrameView != null) {
            try {
                d1_2.g("PPSPlacementView", "hide last frame.");
                instreamView.lastFrameView.setVisibility(8);
                instreamView.removeView(instreamView.lastFrameView);
                // Clearing lastFrameView makes a second hide a no-op. If removal throws, the error
                // is only logged and lastFrameHidden stays unchanged.
                instreamView.lastFrameView = null;
                instreamView.lastFrameHidden = true;
            } catch (Throwable th) {
                d1_2.e("PPSPlacementView", "hideLastFrame error.");
            }
        }
    }


    private void destroyView() {
        PlacementUtils placementView;
        placementView = this.view;
        d1_2.g("PPSPlacementView", "destroyView");
        ImpressionTracker adView = placementView.currentAdView;
        if (adView != null) {
            adView.stop();
            placementView.currentAdView.destroy();
        }
        // Listeners are dropped and all three OM trackers released even when there is no ad view.
        placementView.adListener = null;
        placementView.mediaListener = null;
        placementView.cancelCheck();
        placementView.mainViewOm.release();
        placementView.defaultOm.release();
        placementView.singleInstOm.release();
    }
}
