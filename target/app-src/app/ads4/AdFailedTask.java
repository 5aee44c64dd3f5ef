package app.ads4;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.C2_2;
import com.huawei.hms.ads.b2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.i_2;
import com.huawei.openalliance.ad.beans.metadata.DelayInfo;

import errors.ErrorCodeMapper;
import tasks.AudioFocusTask;
import threads.TaskDispatcher;

/**
 * Runnable built for a failed load; run() mirrors AdLoadedTask's timing, so both delays use the
 * single stamp taken at the start.
 */
public final class AdFailedTask implements Runnable {
    public final int errorCode;
    public final boolean resetLoading;
    public final long startTime;
    public final AdLoadSession presenter;

    public AdFailedTask(AdLoadSession presenter, long startTime, int errorCode, boolean resetLoading) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.errorCode = errorCode;
        this.resetLoading = resetLoading;
    }

    @Override
    public final void run() {
        AdLoadSession presenter = this.presenter;
        i_2 listener = presenter.loadListener;
        final int errorCode = this.errorCode;
        // Taken before any callback, so listener time is excluded from both the switch delay and
        // the total delay.
        presenter.mainThreadTime = System.currentTimeMillis();
        presenter.delayInfo.a0().q(presenter.mainThreadTime);
        long passedTime = presenter.mainThreadTime - startTime;
        presenter.delayInfo.w(passedTime);
        d1_2.h("n", "onAdFailed main thread switch: %s ms", passedTime);
        if (listener != null) {
            d1_2.b("BannerPresenter", "loadAd onAdFailed");
            TaskDispatcher.dispatch(new AudioFocusTask(listener, errorCode, 8));
        }

        b2 banner = presenter.bannerView;
        if (banner != null) {
            // Translate the internal error code into the public ad error code.
            final int oneAdError = ErrorCodeMapper.toAdError(errorCode);
            AdListener listener2 = banner.d;
            if (listener2 != null) {
                listener2.onAdFailed(oneAdError);
            }

            // banner.g is cleared only when resetLoading is set; otherwise it keeps its current
            // value.
            if (resetLoading) {
                banner.g = false;
            }
        }

        // Report the failed load together with its total duration.
        Context context = presenter.context;
        String adId = presenter.adId;
        int adType = presenter.adType;
        long delayTime = presenter.mainThreadTime - presenter.loadStartTime;
        DelayInfo delayInfo = presenter.delayInfo;
        // The raw internal errorCode is reported here, not oneAdError, and null stands in for the
        // results map passed on success.
        C2_2.d(errorCode, adType, delayTime, context, delayInfo, adId, null);
    }
}
