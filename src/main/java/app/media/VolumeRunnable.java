/*
 * Applies a volume to one of two targets chosen by kind. Kind 0 calls n on a MediaPlayerAgent and
 * logs the result. Any other kind sets the volume on a PlacementUtils' current ad view and on one
 * of its three measurement objects.
 */
package app.media;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import ads.AdType;
import async.HandlerAgent;
import ads.ui.ImpressionTracker;
import ads.ui.PlacementUtils;

public final class VolumeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final float volume;

    /**
     * target must be a MediaPlayerAgent for kind 0 and a PlacementUtils for any other kind, or run
     * throws ClassCastException.
     */
    public VolumeRunnable(Object target, float volume, int kind) {
        this.kind = kind;
        this.target = target;
        this.volume = volume;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        float volume = this.volume;
        switch (kind) {
            case 0: {
                MediaPlayerAgent mediaPlayerAgent = (MediaPlayerAgent) target;
                HandlerAgent handlerAgent = MediaPlayerAgent.S;
                boolean result = mediaPlayerAgent.n(volume);
                d1_2.c("MediaPlayerAgent", "setSoundVolume %f result: %s", Float.valueOf(volume), Boolean.valueOf(result));
                return;
            }
            default: {
                d1_2.h("PPSPlacementView", "set sound volume: %s", Float.valueOf(volume));
                PlacementUtils placementUtils = (PlacementUtils) target;
                ImpressionTracker impressionTracker = placementUtils.currentAdView;
                // With no current ad view, neither the view nor any measurement object is updated.
                if (impressionTracker != null) {
                    // The measurement object is singleInstOm when placementTypes contains
                    // SINGLE_INST, otherwise mainViewOm when it contains MAIN_VIEW, otherwise
                    // defaultOm; SINGLE_INST wins when both are present.
                    impressionTracker.setSoundVolume(volume);
                    (placementUtils.placementTypes.contains(AdType.SINGLE_INST) ? placementUtils.singleInstOm : placementUtils.placementTypes.contains(AdType.MAIN_VIEW) ? placementUtils.mainViewOm : placementUtils.defaultOm).setVolume(volume);
                    return;
                }
                return;
            }
        }
    }
}
