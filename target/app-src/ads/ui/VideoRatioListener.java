package ads.ui;

import android.media.MediaPlayer;

import app.media.ProgressRunnable;
import ads.runtime.MainThreadPoster;
import com.huawei.hms.ads.d1_2;

public final class VideoRatioListener implements MediaPlayer.OnVideoSizeChangedListener {
    public float lastVideoRatio = 0.0f;
    public float lastViewRatio = 0.0f;
    public final AdMediaSet view;

    public VideoRatioListener(AdMediaSet adView) {
        this.view = adView;
    }

    public final void updateVideoSize(int width, int height) {
        d1_2.h("q", "video size changed - w: %d h: %d", Integer.valueOf(width), Integer.valueOf(height));
        // A zero width or height would make the ratio infinite or NaN, so such reports are dropped
        // before any field is changed.
        if (width == 0 || height == 0) {
            return;
        }
        this.view.videoWidth = width;
        this.view.videoHeight = height;
        float ratio = (width * 1.0f) / height;
        float diff = Math.abs(ratio - this.lastVideoRatio);
        if (d1_2.d()) {
            d1_2.c("q", "video ratio: %f oldRatio: %f diff: %f", Float.valueOf(ratio), Float.valueOf(this.lastVideoRatio), Float.valueOf(diff));
        }
        // Stored before branching so the next report is compared with this size, even when no
        // layout follows.
        this.lastVideoRatio = ratio;
        AdMediaSet adMediaSet = this.view;
        if (adMediaSet.ratioFixed) {
            // Changes of 0.01 or less are ignored, e.g. 1.778 (16:9) to 1.780.
            if (diff > 0.01f) {
                adMediaSet.setRatio(ratio);
                this.view.requestLayout();
                return;
            }
            return;
        }
        int viewWidth = adMediaSet.getWidth();
        int viewHeight = this.view.getHeight();
        d1_2.h("q", "resizeVideo view width: %d height: %d", Integer.valueOf(viewWidth), Integer.valueOf(viewHeight));
        // An unmeasured view is skipped, leaving lastViewRatio unchanged.
        if (viewHeight == 0 || viewWidth == 0) {
            return;
        }
        float viewRatio = (viewWidth * 1.0f) / viewHeight;
        float viewDiff = Math.abs(viewRatio - this.lastViewRatio);
        if (d1_2.d()) {
            d1_2.c("q", "view ratio: %f oldRatio: %f diff: %f", Float.valueOf(viewRatio), Float.valueOf(this.lastViewRatio), Float.valueOf(viewDiff));
        }
        this.lastViewRatio = viewRatio;
        // The resize happens only when the view's own ratio moves by more than 0.01, not when only
        // the video's does.
        if (viewDiff > 0.01f) {
            this.view.updateSize(ratio, viewRatio, viewWidth, viewHeight);
        }
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        MainThreadPoster.post(new ProgressRunnable(width, height, 1, this));
    }
}
