package ads.ui;

import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.instreamad.InstreamView;
import listeners.ViewListener;
import placement.AdType;

/**
 * Forwards segment playback events to one OM tracker, picked the same way in every callback. It
 * uses singleInstOm if placementTypes holds SINGLE_INST, else mainViewOm if it holds MAIN_VIEW,
 * else defaultOm. A tracker gets events only while currentAdView is a VideoAdView.
 */
public final class OmSegmentListener implements ViewListener {
    public final InstreamView view;

    public OmSegmentListener(InstreamView instreamView) {
        this.view = instreamView;
    }

    @Override
    public final void onSegmentProgress(int progress, int playTime, final String contentId, String extra) {
        OmInstreamUtils mainVea;
        InstreamView instreamView = this.view;
        // A null contentId matches any content; otherwise it must equal the view's content id,
        // ignoring case.
        if (contentId == null || contentId.equalsIgnoreCase(PlacementUtils.getContentId(instreamView))) {
            // Progress that arrives after completion or stop is dropped until the next start.
            if (!instreamView.segmentCompleted && (instreamView.currentAdView instanceof VideoAdView)) {
                if (instreamView.placementTypes.contains(AdType.SINGLE_INST)) {
                    mainVea = instreamView.singleInstOm;
                } else if (instreamView.placementTypes.contains(AdType.MAIN_VIEW)) {
                    mainVea = instreamView.mainViewOm;
                } else {
                    mainVea = instreamView.defaultOm;
                }
                mainVea.onProgress(progress);
            }
        }
    }
    

    @Override
    public final void onSegmentMediaPause(int position, String contentId, String extra) {
        OmInstreamUtils mainVea;
        if (d1_2.d()) {
            d1_2.b("PPSPlacementView", "OM onSegmentMediaPause");
        }
        InstreamView instreamView = this.view;
        if (contentId == null || contentId.equalsIgnoreCase(PlacementUtils.getContentId(instreamView))) {
            if (instreamView.currentAdView instanceof VideoAdView) {
                if (instreamView.placementTypes.contains(AdType.SINGLE_INST)) {
                    mainVea = instreamView.singleInstOm;
                } else if (instreamView.placementTypes.contains(AdType.MAIN_VIEW)) {
                    mainVea = instreamView.mainViewOm;
                } else {
                    mainVea = instreamView.defaultOm;
                }
                mainVea.pause();
            }
        }
    }

    
    @Override
    public final void onSegmentMediaError(final String contentId, final int code, final String extra, final int arg1, final int arg2) {
    }

    
    @Override
    public final void onSegmentMediaStart(int position, String contentId, String extra) {
        OmInstreamUtils mainVea;
        OmInstreamUtils startTarget;
        if (d1_2.d()) {
            d1_2.b("PPSPlacementView", "OM onSegmentMediaStart");
        }
        InstreamView ins = view;

        // Start clears segmentCompleted without checking contentId, so a new segment can report
        // progress and completion again.
        ins.segmentCompleted = false;
        if (ins.currentAdView instanceof VideoAdView) {
            AdType mainViewType = AdType.MAIN_VIEW;
            AdType singleInstType = AdType.SINGLE_INST;

            // For a start at a position above 0, start() is called on the tracker. At 0 or below,
            // PlacementUtils.startTracking is given the tracker instead.
            if (position > 0) {
                if (ins.placementTypes.contains(singleInstType)) {
                    mainVea = ins.singleInstOm;
                } else if (ins.placementTypes.contains(mainViewType)) {
                    mainVea = ins.mainViewOm;
                } else {
                    mainVea = ins.defaultOm;
                }
                mainVea.start();
            } else {
                if (ins.placementTypes.contains(singleInstType)) {
                    startTarget = ins.singleInstOm;
                } else if (ins.placementTypes.contains(mainViewType)) {
                    startTarget = ins.mainViewOm;
                } else {
                    startTarget = ins.defaultOm;
                }
                PlacementUtils.startTracking(ins, startTarget);
            }
        }
    }

    
    @Override
    public final void onSegmentMediaCompletion(int position, String contentId, String extra) {
        OmInstreamUtils mainVea;
        if (d1_2.d()) {
            d1_2.b("PPSPlacementView", "OM onSegmentMediaCompletion");
        }
        InstreamView instreamView = this.view;
        if (contentId == null || contentId.equalsIgnoreCase(PlacementUtils.getContentId(instreamView))) {
            // The segmentCompleted flag lets completion and stop together call complete() at most
            // once per segment, whichever arrives first. The flag is set even when the ad view is
            // not a VideoAdView.
            if (!instreamView.segmentCompleted) {
                instreamView.segmentCompleted = true;
                if (instreamView.currentAdView instanceof VideoAdView) {
                    if (instreamView.placementTypes.contains(AdType.SINGLE_INST)) {
                        mainVea = instreamView.singleInstOm;
                    } else if (instreamView.placementTypes.contains(AdType.MAIN_VIEW)) {
                        mainVea = instreamView.mainViewOm;
                    } else {
                        mainVea = instreamView.defaultOm;
                    }
                    mainVea.complete();
                }
            }
        } else {
            d1_2.g("PPSPlacementView", "OM onSegmentMediaCompletion not equals");
        }
    }
    

    @Override
    public final void onSegmentMediaStop(int position, String contentId, String extra) {
        OmInstreamUtils mainVea;
        if (d1_2.d()) {
            d1_2.b("PPSPlacementView", "OM onSegmentMediaStop");
        }
        InstreamView instreamView = this.view;
        if (contentId == null || contentId.equalsIgnoreCase(PlacementUtils.getContentId(instreamView))) {
            if (!instreamView.segmentCompleted) {
                instreamView.segmentCompleted = true;
                if (instreamView.currentAdView instanceof VideoAdView) {
                    if (instreamView.placementTypes.contains(AdType.SINGLE_INST)) {
                        mainVea = instreamView.singleInstOm;
                    } else if (instreamView.placementTypes.contains(AdType.MAIN_VIEW)) {
                        mainVea = instreamView.mainViewOm;
                    } else {
                        mainVea = instreamView.defaultOm;
                    }
                    mainVea.complete();
                }
            }
        } else {
            d1_2.g("PPSPlacementView", "OM onSegmentMediaStop not equals");
        }
    }
}
