// Stand-in for the HMS Ads placement view (PPSPlacementView) under its renamed name: the current ad view, its OM trackers,
// audio focus and a periodic progress check.
package ads.ui;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.j2_2;

import java.util.HashSet;
import java.util.Set;

import placement.AdType;

public class PlacementUtils extends RelativeLayout {
    public ImpressionTracker currentAdView;
    public ImpressionTracker primaryView;
    public ImpressionTracker secondaryView;
    public ImpressionTracker tertiaryView;
    public final OmInstreamUtils mainViewOm = new OmInstreamUtils();
    public final OmInstreamUtils defaultOm = new OmInstreamUtils();
    public final OmInstreamUtils singleInstOm = new OmInstreamUtils();
    public final Set<AdType> placementTypes = new HashSet<>();
    public final j2_2 adInfo = new j2_2();
    public String contentId;
    public boolean muted;
    public boolean pausedByFocusLoss;
    public boolean segmentCompleted;
    public boolean lastFrameHidden;
    public View lastFrameView;
    public Object adListener;
    public Object mediaListener;
    public int audioFocusType;
    public int audioFocusState;
    public boolean hasAudioFocus;
    public Object audioFocusRequest;
    public final AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = change -> audioFocusState = change;
    private final Runnable check = () -> scheduleCheck(getBaseDelay(this));

    public PlacementUtils(Context context) {
        super(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static long getBaseDelay(PlacementUtils view) {
        return 200L;
    }

    public static String getContentId(PlacementUtils view) {
        return view.contentId;
    }

    public static void startTracking(PlacementUtils view, OmInstreamUtils tracker) {
        tracker.start();
    }

    public void scheduleCheck(long delay) {
        removeCallbacks(check);
        postDelayed(check, delay);
    }

    public void cancelCheck() {
        removeCallbacks(check);
    }

    public void requestAudioFocus() {
        if (audioManager != null) {
            hasAudioFocus = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    /** The content at the current index of an instream view, or null. */
    public static com.huawei.openalliance.ad.inter.data.e_2 getCurrentContent(com.huawei.hms.ads.instreamad.InstreamView view) {
        return view.q < view.n.size() ? (com.huawei.openalliance.ad.inter.data.e_2) view.n.get(view.q) : null;
    }

    /** The content after the current one, or null. */
    public static com.huawei.openalliance.ad.inter.data.e_2 getNextContent(com.huawei.hms.ads.instreamad.InstreamView view) {
        return view.q + 1 < view.n.size() ? (com.huawei.openalliance.ad.inter.data.e_2) view.n.get(view.q + 1) : null;
    }
}
