package ads.instream;

import app.nativead.VideoLifecycleListenerImpl;

import android.content.Context;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.G2_2;
import com.huawei.hms.ads.MediaMuteListener;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.f2_2;
import com.huawei.hms.ads.instreamad.InstreamView;
import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.k;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import media.MuteObserver;

import ads.ui.AdMediaSet;
import ads.ui.InstreamMuteButton;
import ads.ui.VideoAdController;
import ads.ui.VideoAdView;
import ads.ui.VideoMuteHolder;

/**
 * Forwards mute and unmute events to a target chosen by kind; kind 2 holds the target weakly.
 */
public final class MuteCallback implements MuteObserver {
    /**
     * Its type depends on kind, and every switch casts it, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * The wrapped callback is held weakly so this forwarder does not keep it alive; once
     * collected, events are dropped.
     */
    public MuteCallback(MuteCallback callback) {
        this.kind = 2;
        this.target = new WeakReference<>(callback);
    }

    /**
     * Kind picks the cast: 0 InstreamView, 1 AdMediaSet, 3 VideoAdController, 4
     * InstreamMuteButton, others VideoAdView. Kind 2 belongs to the other constructor.
     */
    public MuteCallback(RelativeLayout layout, int i) {
        this.kind = i;
        this.target = layout;
    }

    @Override
    public void onMute() {
        Object obj = this.target;

        switch (kind) {
            case 0:

                InstreamView instreamView = (InstreamView) obj;

                // If no listener is set on the view, the event is dropped.
                MediaMuteListener muteListener = instreamView.m0;
                if (muteListener != null) {
                    muteListener.onMute();
                }
                break;

            case 1:

                AdMediaSet adMediaSet = (AdMediaSet) obj;

                // The flag is set before observers are notified, so they already see the new
                // state.
                adMediaSet.muted = true;
                Iterator<MuteObserver> mute = adMediaSet.muteObservers.iterator();

                while (mute.hasNext()) {
                    mute.next().onMute();
                }
                break;

            case 2:
                WeakReference weakReference = (WeakReference) obj;

                // The referent may already have been collected; the mute is then dropped.
                MuteObserver observer = (MuteObserver) weakReference.get();
                if (observer != null) {
                    observer.onMute();
                }
                break;

            case 3:

                int i = VideoAdController.initFlag;

                d1_2.g("v", "onMute");
                VideoAdController videoAdController = (VideoAdController) obj;

                VideoInfo videoInfo = videoAdController.videoInfo;
                // Volume and reporting depend on videoInfo, but the icon and holder below are
                // updated even when it is null.
                if (videoInfo != null) {
                    videoInfo.Code("n");
                    // When set, skipMuteReport suppresses exactly one mute report and is cleared
                    // here, and it is also cleared when sound reporting is disabled.
                    if (videoAdController.skipMuteReport || !videoAdController.soundReportEnabled) {
                        videoAdController.skipMuteReport = false;
                    } else {
                        f2_2 eventHelper = videoAdController.eventHelper;
                        Context context = eventHelper.e;
                        AdEventReport report = G2_2.a((AdContentData) eventHelper.c);
                        report.x(true);
                        G2_2.l(context, "rptSoundBtnEvent", report);
                    }
                    videoAdController.mediaPlayer.setSoundVolume(0.0f);
                }

                videoAdController.muteIcon.setMuted(true);
                VideoMuteHolder videoMuteHolder = videoAdController.muteHolder;
                // The holder must be a VideoLifecycleListenerImpl, or the cast throws.
                if (videoMuteHolder != null) {
                    ((VideoLifecycleListenerImpl) videoMuteHolder).listener.onVideoMute(true);

                }
                break;

            case 4:
                InstreamMuteButton instreamMuteButton = (InstreamMuteButton) obj;

                instreamMuteButton.setMuteButtonState(true);
                // Mute sets the volume to 0.0 and unmute sets 1.0; no earlier level is restored.
                instreamMuteButton.mediaPlayer.setSoundVolume(0.0f);

                break;

            default:
                VideoAdView videoAdView = (VideoAdView) obj;

                k videoData = videoAdView.videoData;

                // Without videoData, neither the flag nor the volume changes.
                if (videoData != null) {
                    videoData.g = "n";
                    videoAdView.mediaPlayer.setSoundVolume(0.0f);
                }

        }
    }

    @Override
    public void onUnmute() {
        Object obj = this.target;

        switch (kind) {
            case 0:

                InstreamView instreamView = (InstreamView) obj;
                MediaMuteListener muteListener = instreamView.m0;
                if (muteListener != null) {
                    muteListener.onUnmute();
                }
                return;

            case 1:
                AdMediaSet adMediaSet = (AdMediaSet) obj;
                adMediaSet.muted = false;

                Iterator<MuteObserver> it = adMediaSet.muteObservers.iterator();
                while (it.hasNext()) {
                    it.next().onUnmute();
                }
                return;

            case 2:
                // The referenced callback may have been collected; the unmute is then dropped.
                MuteObserver observer = (MuteObserver) ((WeakReference) obj).get();
                if (observer != null) {
                    observer.onUnmute();
                    return;
                }
                return;

            case 3:

                int i = VideoAdController.initFlag;

                d1_2.g("v", "onUnmute");
                VideoAdController videoAdController = (VideoAdController) obj;

                VideoInfo videoInfo = videoAdController.videoInfo;
                if (videoInfo != null) {
                    // Unlike onMute, this clears any pending skip and always sends the sound
                    // report.
                    videoAdController.skipMuteReport = false;
                    videoInfo.Code("y");
                    f2_2 eventHelper = videoAdController.eventHelper;
                    Context context = eventHelper.e;
                    AdEventReport report = G2_2.a((AdContentData) eventHelper.c);
                    report.x(false);
                    G2_2.l(context, "rptSoundBtnEvent", report);
                    videoAdController.mediaPlayer.setSoundVolume(1.0f);
                }
                videoAdController.muteIcon.setMuted(false);
                VideoMuteHolder videoMuteHolder = videoAdController.muteHolder;
                if (videoMuteHolder != null) {
                    ((VideoLifecycleListenerImpl) videoMuteHolder).listener.onVideoMute(false);
                    return;
                }
                return;

            case 4:
                InstreamMuteButton instreamMuteButton = (InstreamMuteButton) obj;
                instreamMuteButton.setMuteButtonState(false);
                instreamMuteButton.mediaPlayer.setSoundVolume(1.0f);
                return;
            default:
                VideoAdView videoAdView = (VideoAdView) obj;
                k videoData = videoAdView.videoData;
                if (videoData != null) {
                    videoData.g = "y";
                    videoAdView.mediaPlayer.setSoundVolume(1.0f);

                }
                return;
        }
    }
}
