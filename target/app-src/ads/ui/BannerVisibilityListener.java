package ads.ui;

import android.widget.RelativeLayout;

import com.huawei.hms.ads.R2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.j1_2;
import com.huawei.hms.ads.p1_2;
import com.huawei.hms.ads.t1;
import com.huawei.hms.ads.v1_2;
import com.huawei.hms.ads.w1;
import com.huawei.openalliance.ad.inter.data.AdContentData;

import ads.runtime.MainThreadPoster;
import ads.dispatch.DispatchTask;

/**
 * Forwards view show callbacks to the ad view selected by {@code mode}:
 * 0 for a video view, 1 for a banner view, any other value for a base ad view.
 */
public final class BannerVisibilityListener extends t1 {
    /**
     * Selects which cast every callback applies to view, so it must match the view's actual type
     * or the cast throws ClassCastException.
     */
    public final int mode;
    public final RelativeLayout view;

    public BannerVisibilityListener(RelativeLayout view, RelativeLayout layout, int mode) {
        super(layout);
        this.mode = mode;
        this.view = view;
    }

    /**
     * Forwards the given value to the video view; ignored for the other modes.
     */
    @Override
    public void c(int visibility) {
        switch (mode) {
            case 0:
                ((VideoAdController) view).onVisibilityChanged(visibility);
                return;
            default:

                return;
        }
    }

    /**
     * Called when the view starts being shown.
     */
    @Override
    public final void b() {

        switch (mode) {
            case 1: {

                d1_2.b("PPSBannerView", "onViewShowStart");

                BannerAdView bannerAdView = (BannerAdView) view;

                // Runs before the timer starts and the ad is shown; show end reverses it with 4
                // and stops the timer.
                BannerAdView.setViewVisibility(bannerAdView, 0);

                bannerAdView.startAdTimer();

                bannerAdView.showAd();

                return;
            }
            case 0:
                ((VideoAdController) view).videoView.setNeedPauseOnSurfaceDestory(true);
                return;
            default:
                p1_2 mediator = ((AdSession) view).mediator;

                if (mediator != null) {
                    ((j1_2) mediator).q();
                }
                return;
        }
    }

    /**
     * Called when the view stops being shown.
     */
    @Override
    public final void d(int i, long j) {

        switch (mode) {
            case 1: {

                d1_2.b("PPSBannerView", "onViewShowEnd");

                BannerAdView bannerAdView = (BannerAdView) view;

                BannerAdView.setViewVisibility(bannerAdView, 4);

                bannerAdView.stopAdTimer();

                // Removes a pending 1001 message so it cannot run after the show has ended; the
                // handler may be null.
                if (bannerAdView.closeAdHandler != null && bannerAdView.closeAdHandler.hasMessages(1001)) {
                    d1_2.b("PPSBannerView", "stopCloseAdWhenExpire");
                    bannerAdView.closeAdHandler.removeMessages(1001);
                }

                return;
            }
            case 0:
                ((VideoAdController) view).onVisibilityChanged(0);
                return;
            default:

                AdSession adSession = (AdSession) view;
                // Runs before the start-time check, so the end is recorded even when the method
                // returns early.
                adSession.recordShowEnd();
                if (adSession.adShowStartTime == null) {
                    d1_2.e("PPSBaseView", "onViewShowEnd - no adShowStartTime");
                    return;
                }
                // Shown duration in ms; e.g. a start at 1000 and a current time of 3500 give 2500.
                long currentTimeMillis = System.currentTimeMillis() - adSession.adShowStartTime;
                v1_2 adViewHolder = adSession.adViewHolder;
                if (adViewHolder != null) {
                    AdContentData adContentData = adSession.adContentData;
                    p1_2 mediator = ((AdSession) (R2_2) (w1) adViewHolder.b).getAdMediator();

                    if (mediator != null) {

                        ((j1_2) mediator).j(adContentData, currentTimeMillis, 100);

                    }
                    adSession.adViewHolder.k();
                }
                // Clearing the start time sends a repeated show-end call to the early return
                // instead of reporting the duration twice.
                adSession.adShowStartTime = null;
                MainThreadPoster.postDelayed(new DispatchTask(this, 16), 150L);
                return;
        }
    }
}
