package ads.ui;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.os.Build;

import com.huawei.hms.ads.G2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.instreamad.InstreamView;
import com.huawei.hms.ads.j2_2;
import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.inter.data.AdContentData;

import compat.AudioFocusCompat;
import placement.AdType;

    /**
     * Runs one InstreamView action: 0 marks actionRequested, 1 closes, 2 stops, 3 mutes, and any
     * other value unmutes.
     */
    public final class InstreamActionTask implements Runnable {
        public final int action;
        public final InstreamView view;

        public InstreamActionTask(final InstreamView instreamView, int action) {
            this.action = action;
            this.view = instreamView;
        }

        @Override
        public final void run() {
            PlacementUtils placementUtils;
            switch (this.action) {
                case 0:
                    markActionRequested();
                    return;
                case 1:
                    break;
                case 2:
                    stop();
                    return;
                case 3:
                    muteSound();
                    return;
                default:
                    unmuteSound();
                    return;
            }
            placementUtils = this.view;
            d1_2.g("PPSPlacementView", "onClose");
            PlacementUtils placementView = placementUtils;
            j2_2 adInfoHolder = placementView.adInfo;
            G2_2.d((Context) adInfoHolder.e, (AdContentData) adInfoHolder.c, 0, 0, null, null);
            // The tracker is chosen as in the segment listener: SINGLE_INST first, then MAIN_VIEW,
            // then the default. Its close() is called before all three trackers are released.
            OmInstreamUtils eventTracker = placementView.placementTypes.contains(AdType.SINGLE_INST) ? placementView.singleInstOm : placementView.placementTypes.contains(AdType.MAIN_VIEW) ? placementView.mainViewOm : placementView.defaultOm;
            eventTracker.close();
            placementView.mainViewOm.release();
            placementView.defaultOm.release();
            placementView.singleInstOm.release();
        }

        private void stop() {
            InstreamView instreamView = this.view;
            d1_2.g("PPSPlacementView", "stop");
            ImpressionTracker impressionTracker = instreamView.currentAdView;
            if (impressionTracker != null) {
                impressionTracker.stop();
            }
        }

        private void muteSound() {
            PlacementUtils placementUtils;
            boolean hasSoundViews = false;
            placementUtils = this.view;
            d1_2.g("PPSPlacementView", "muteSound");
            PlacementUtils placementView = placementUtils;
            // Setting muted comes first, so the state is recorded even if giving up audio focus
            // throws.
            placementView.muted = true;
            // Audio focus is abandoned only when audioFocusType is 1.
            if (placementView.audioFocusType == 1) {
                try {
                    d1_2.g("PPSPlacementView", "abandonAudioFocus");
                    // On API 26 and above, the stored request is cleared whether or not it is an
                    // AudioFocusRequest. Only an AudioFocusRequest is passed to
                    // abandonAudioFocusRequest.
                    if (Build.VERSION.SDK_INT >= 26) {
                        if (placementView.audioFocusRequest instanceof AudioFocusRequest) {
                            AudioFocusCompat.abandonAudioFocusRequest(placementView.audioManager, (AudioFocusRequest) placementView.audioFocusRequest);
                            placementView.audioFocusRequest = null;
                        } else {
                            placementView.audioFocusRequest = null;
                        }
                    } else {
                        placementView.audioManager.abandonAudioFocus(placementView.audioFocusListener);
                    }
                } catch (IllegalStateException unused) {
                    d1_2.e("PPSPlacementView", "abandonAudioFocus IllegalStateException");
                } catch (Exception ex) {
                    d1_2.e("PPSPlacementView", "abandonAudioFocus " + ex.getClass().getSimpleName());
                } finally {
                    placementView.hasAudioFocus = false;
                    placementView.audioFocusState = 0;
                }
            }
            if (placementView.primaryView != null) {
                placementView.primaryView.mute();
                hasSoundViews = true;
            }
            if (placementView.secondaryView != null) {
                placementView.secondaryView.mute();
                hasSoundViews = true;
            }
            if (placementView.tertiaryView != null) {
                placementView.tertiaryView.mute();
                hasSoundViews = true;
            }
            // Report the sound button event only when at least one view was muted
            if (hasSoundViews) {
                j2_2 adInfoHolder = placementView.adInfo;
                boolean muted = placementView.muted;
                Context context = (Context) adInfoHolder.e;
                AdEventReport report = G2_2.a((AdContentData) adInfoHolder.c);
                // The report carries the new muted state, true here.
                report.x(muted);
                G2_2.l(context, "rptSoundBtnEvent", report);
            }
        }

        private void unmuteSound() {
            PlacementUtils placementUtils;
            placementUtils = this.view;
            d1_2.g("PPSPlacementView", "unmuteSound");
            PlacementUtils placementView = placementUtils;
            boolean hasSoundViews = false;
            // The muted flag is cleared before focus is requested, and focus is requested only for
            // audioFocusType 1.
            placementView.muted = false;
            if (placementView.audioFocusType == 1) {
                placementView.requestAudioFocus();
            }
            if (placementView.primaryView != null) {
                placementView.primaryView.unmute();
                hasSoundViews = true;
            }
            if (placementView.secondaryView != null) {
                placementView.secondaryView.unmute();
                hasSoundViews = true;
            }
            if (placementView.tertiaryView != null) {
                placementView.tertiaryView.unmute();
                hasSoundViews = true;
            }
            // Report the sound button event only when at least one view was unmuted
            if (hasSoundViews) {
                j2_2 adInfoHolder = placementView.adInfo;
                boolean muted = placementView.muted;
                Context context = (Context) adInfoHolder.e;
                AdEventReport report = G2_2.a((AdContentData) adInfoHolder.c);
                // The report carries the new muted state, false here.
                report.x(muted);
                G2_2.l(context, "rptSoundBtnEvent", report);
            }
        }

        private void markActionRequested() {
            this.view.actionRequested = true;
        }
    }
