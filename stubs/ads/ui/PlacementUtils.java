// Stand-in for the Huawei PPS placement view (PPSPlacementView): its current ad view, mute state, OM trackers
// per placement kind, last-frame view and the periodic check.
package ads.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.EnumSet;

import ads.AdType;

public class PlacementUtils extends RelativeLayout {
    public ImpressionTracker currentAdView;
    public boolean muted;
    public boolean pausedByFocusLoss;
    public View lastFrameView;
    public boolean lastFrameHidden;
    public Object adListener;
    public Object mediaListener;
    public final EnumSet<AdType> placementTypes = EnumSet.noneOf(AdType.class);
    public final OmInstreamUtils singleInstOm = new OmInstreamUtils();
    public final OmInstreamUtils mainViewOm = new OmInstreamUtils();
    public final OmInstreamUtils defaultOm = new OmInstreamUtils();
    public long baseDelay = 500L;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable check = this::onCheck;

    public PlacementUtils(Context context) {
        super(context);
    }

    public static long getBaseDelay(PlacementUtils view) {
        return view.baseDelay;
    }

    public void scheduleCheck(long delay) {
        handler.removeCallbacks(check);
        handler.postDelayed(check, delay);
    }

    public void cancelCheck() {
        handler.removeCallbacks(check);
    }

    /** The periodic check: runs again while an ad view is shown. */
    protected void onCheck() {
        if (currentAdView != null && currentAdView.playing) {
            scheduleCheck(baseDelay);
        }
    }
}
