package ads.dispatch;

import monitoring.ServiceMonitor;

import labels.LabelTextHolder;

import tasks.TaskCompleter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import updates.ScanUpdateListener;

import state.PlaybackState;

import com.google.android.gms.common.ConnectionResult;
import com.huawei.hms.ads.A2_2;
import com.huawei.hms.ads.B2;
import com.huawei.hms.ads.C1_2;
import com.huawei.hms.ads.G2_2;
import com.huawei.hms.ads.P0_2;
import com.huawei.hms.ads.U1_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.instreamad.InstreamView;
import com.huawei.hms.ads.j2_2;
import com.huawei.hms.ads.w1;
import com.huawei.openalliance.ad.activity.FeedbackActivity;
import com.huawei.openalliance.ad.beans.metadata.MetaData;
import com.huawei.openalliance.ad.feedback.FeedbackView;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.FeedbackInfo;
import com.huawei.openalliance.ad.inter.data.MaterialClickInfo;
import com.huawei.openalliance.ad.inter.data.j_2;
import com.huawei.openalliance.ad.inter.listeners.AppDownloadListener;
import com.huawei.openalliance.ad.views.PPSLabelView;
import com.huawei.openalliance.ad.views.PPSSplashProView;
import com.huawei.openalliance.ad.views.ScanningRelativeLayout;
import com.huawei.openalliance.ad.views.ScanningView;
import com.yandex.div.internal.widget.tabs.RtlViewPager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import listeners.AnimEndListener;

import app.compat.ViewTagStore;

import app.teltator.ProxyHolder;
import service.ServiceConnector;

import app.media.VideoPlayTimer;

import ads.runtime.AdUtils;
import ads.runtime.MainThreadPoster;

import ads.ui.CaptureView;
import ads.ui.RotateImageView;
import ads.ui.AdSession;
import ads.ui.InstreamActionTask;
import ads.ui.InstreamCallbackHolder;
import ads.ui.SplashAnimatorListener;
import ads.ui.ImpressionTracker;
import ads.ui.ButtonSizer;
import ads.ui.BannerVisibilityListener;

import ads2.AdapterHolder;

import app.nativead.NativeAdClickListener;

import app.ui.imagetype.LabelImageTask;

import api.ApiCallbackHolder;
import api.ApiRequest;
import api.ConnectionHolder;

import calls.PendingCall;

import client.GmsClient;

import scroll.ScrollController;
import scroll.ScrollerState;

import delay.DelayedCaller;

import feedback.FeedbackTask;

import callback.FeedbackListener;

import holder.AdListenerHolder;

import placement.AdType;

import tracking.ViewListener;

/** Runnable whose work is chosen by the type it was created with. */
public final class DispatchTask implements Runnable {
    /**
     * The runtime class of target must match what the case for this type casts it to; a mismatched
     * pair fails with a ClassCastException when run.
     */
    public final int type;
    public final Object target;

    /**
     * Types 0 to 23 have their own case; every other value, including the 24 posted for a
     * ScanningView, runs the default case.
     */
    public DispatchTask(Object target, int kind) {
        this.type = kind;
        this.target = target;
    }

    /**
     * The target must be a ProxyHolder. Nothing is counted when there is no monitor or when its
     * context is this package.
     */
    private void releaseMonitor() {
        ServiceMonitor monitor = ((ProxyHolder) target).monitor;
        if (monitor == null || AdUtils.isSelfPackage((Context) monitor.context)) {
            return;
        }
        monitor = ((ProxyHolder) target).monitor;
        // Lock on the monitor so concurrent releases decrement the count one at a time and only
        // one of them sees it reach zero.
        synchronized (monitor) {
            monitor.count--;
            // Extra releases clamp the count at zero, so it never goes negative.
            if (monitor.count < 0) monitor.count = 0;
            d1_2.c("Monitor_" + (String) monitor.tag, "dec count: %d", monitor.count);
            // The unbind is posted as type 5 under the monitor's token rather than run here.
            if (monitor.count <= 0) {
                // Unbinding is delayed by a minute, except for the com.huawei.intelligent package
                MainThreadPoster.postWithTag(new DispatchTask(monitor, 5), (String) monitor.token,
                        !TextUtils.equals("com.huawei.intelligent", ((Context) monitor.context).getPackageName()) ? 60000 : 0);
            }
        }
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        switch (type) {
            case 0:
                // Refresh first so the redraw triggered by invalidateSelf uses the refreshed
                // state.
                CbmFactory drawable = (CbmFactory) target;
                drawable.refresh(true);
                drawable.invalidateSelf();
                return;
            case 1:
                FeedbackTask feedbackTask = (FeedbackTask) target;
                FeedbackView feedbackView = feedbackTask.feedbackView;
                // The flag is set even when no listener is attached.
                feedbackView.t = true;
                FeedbackInfo feedbackInfo = feedbackTask.feedbackInfo;
                FeedbackListener feedbackListener = feedbackView.s;
                // The listener is cast to FeedbackActivity, so any other listener class fails
                // here.
                if (feedbackListener != null) {
                    ((FeedbackActivity) feedbackListener).n(feedbackTask.feedbackType, feedbackInfo);
                    return;
                }
                return;
            case 2:
                ConcurrentHashMap map = AdListenerHolder.instance.listeners;
                AppDownloadListener appDownloadListener = (AppDownloadListener) target;
                // A null target clears the stored listener, because ConcurrentHashMap rejects null
                // values.
                if (appDownloadListener == null) {
                    map.remove("outer_listener_key");
                    return;
                } else {
                    map.put("outer_listener_key", appDownloadListener);
                    return;
                }
            case 3:
                RtlViewPager rtlViewPager = (RtlViewPager) target;
                // Put the scroll state back to 0 before repopulating the pager.
                rtlViewPager.setScrollState(0);
                rtlViewPager.populate();
                return;
            case 4:
                // This is the timeout path: the pending task fails with an IOException whose
                // message is "TIMEOUT".
                IOException exception = new IOException("TIMEOUT");
                ((TaskCompleter) target).trySetException(exception);
                return;
            case 5:
                ServiceMonitor serviceMonitor = (ServiceMonitor) target;
                d1_2.g("Monitor_" + (String) serviceMonitor.tag, "unbindService");
                // unbindService throws IllegalArgumentException when the connection is not bound.
                // Any Throwable is logged by class name only and swallowed.
                try {
                    ServiceConnector connector = (ServiceConnector) serviceMonitor.connector;
                    synchronized (connector) {
                        connector.context.unbindService(connector.connection);
                        // Cleared under the same lock as the unbind so other holders of the
                        // connector lock never see a service after it is unbound.
                        connector.service = null;
                    }
                } catch (Throwable th) {
                    d1_2.f("Monitor", "unbindService err: %s", th.getClass().getSimpleName());
                }
                return;
            case 6:
                releaseMonitor();
                return;
            case 7:
                if (d1_2.d()) {
                    d1_2.c("VideoPlayTimeProcessor", "notifyVideoTimeWithVideoPause: videoStartTime %s , videoPauseTime %s", ((VideoPlayTimer) target).videoStartTime, ((VideoPlayTimer) target).videoPauseTime);
                }
                VideoPlayTimer videoPlayTimer = (VideoPlayTimer) target;
                // Nothing is reported once reported is true.
                if (!videoPlayTimer.reported) {
                    if (videoPlayTimer.videoStartTime != 0) {
                        long playTime = videoPlayTimer.videoPauseTime - videoPlayTimer.videoStartTime;
                        long maxTime = videoPlayTimer.maxDuration;
                        // The play time is clamped to maxDuration when it is negative or too long.
                        // For example, start 1000, pause 4000 and max 2000 give 3000, which is
                        // reported as 2000.
                        if (playTime > maxTime || playTime < 0) {
                            playTime = maxTime;
                        }
                        videoPlayTimer.notifyPlayTime(playTime);
                        videoPlayTimer.reported = true;
                    } else {
                        // With no start time the full duration is reported and reported stays
                        // false, so a later run reports again.
                        videoPlayTimer.notifyPlayTime(videoPlayTimer.duration);
                    }
                }
                return;
            case 8:
                // One auto-scroll step; posts itself again while the scroll is still animating
                ScrollController scrollController = (ScrollController) target;
                if (!scrollController.animating) {
                    return;
                }
                // The restart stamps deltaTime with the current time, so the first step's elapsed
                // time is about zero. The check below throws if deltaTime is still 0.
                if (scrollController.needsReset) {
                    scrollController.needsReset = false;
                    ScrollerState scrollerState = scrollController.scroller;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scrollerState.startTime = currentAnimationTimeMillis;
                    scrollerState.stopTime = -1L;
                    scrollerState.deltaTime = currentAnimationTimeMillis;
                    scrollerState.stopValue = 0.5f;
                }
                ScrollerState scrollerState2 = scrollController.scroller;
                // Keep stepping while no stop time is set, or until rampDownDuration has passed
                // after it, and only while shouldAnimate() allows.
                if ((scrollerState2.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollerState2.stopTime + scrollerState2.rampDownDuration) && scrollController.shouldAnimate()) {
                    if (scrollController.needsCancel) {
                        scrollController.needsCancel = false;
                        View view = scrollController.targetView;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once, so the target
                        // view drops any touch gesture it is tracking before the list scrolls
                        // under it.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    ScrollerState scrollerState3 = scrollController.scroller;
                    if (scrollerState3.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float value = scrollerState3.getValueAt(currentAnimationTimeMillis2);
                    long elapsed = currentAnimationTimeMillis2 - scrollerState3.deltaTime;
                    scrollerState3.deltaTime = currentAnimationTimeMillis2;
                    // The step is 4v(1 - v) * elapsed * targetVelocity, which peaks at v = 0.5.
                    // For example, v = 0.5, 16 ms and velocity 0.5 give 1.0 * 16 * 0.5 = 8 px. The
                    // int cast truncates fractions.
                    float f = 4.0f * value;
                    value = ((f + ((-4.0f * value) * value)) * elapsed * scrollerState3.targetVelocity);
                    scrollController.listView.scrollListBy((int) value);
                    View view2 = scrollController.targetView;
                    WeakHashMap weakHashMap = ViewTagStore.viewMap;
                    // The same task is re-posted for the next animation frame.
                    view2.postOnAnimation(this);
                } else {
                    scrollController.animating = false;
                }
                return;
            case 9:
                ((ApiCallbackHolder) target).execute();
                return;
            case 10:
                GmsClient gmsClient = ((ApiCallbackHolder) ((AdapterHolder) target).holder).client;
                gmsClient.disconnect(gmsClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 11:
                ((ConnectionHolder) target).listener.onConnectionFailed(new ConnectionResult(4));
                return;
            case 12:
                // Type of the (ApiRequest, PendingCall) constructor; always fails
                throw null;
            case 13:
                ((DelayedCaller) target).call(0);
                return;
            case 14:
                CaptureView captureView = (CaptureView) target;
                d1_2.h(captureView.getViewTag(), "POST %s %s", captureView.contentView.getHeight(), captureView.contentView.getWidth());
                // The content view is captured only when the scanning view has no source bitmap
                // yet. A zero measured size or a missing drawing cache stores null.
                if (captureView.scanningView.getSrcBitmap() == null) {
                    ScanningView scanningView = captureView.scanningView;
                    View view3 = captureView.contentView;
                    if (view3 != null) {
                        view3.setDrawingCacheEnabled(true);
                        view3.buildDrawingCache();
                        Bitmap drawingCache = view3.getDrawingCache();
                        int measuredWidth = view3.getMeasuredWidth();
                        int measuredHeight = view3.getMeasuredHeight();
                        if (measuredWidth <= 0 || measuredHeight <= 0 || drawingCache == null) {
                            d1_2.g(captureView.getViewTag(), "captureWidget NULL");
                        } else {
                            bitmap = Bitmap.createBitmap(drawingCache, 0, 0, measuredWidth, measuredHeight);
                            view3.destroyDrawingCache();
                        }
                    }
                    scanningView.setSrcBitmap(bitmap);
                }
                ScanningView scanningView2 = captureView.scanningView;
                // Scanning starts only when c is set. It runs as type 24, which is handled by the
                // default case, on the view's own queue.
                if (scanningView2 != null) {
                    if (scanningView2.c == null) {
                        d1_2.g("ScanningView", "start, mSrcBitmap is null");
                        return;
                    } else {
                        scanningView2.post(new DispatchTask(scanningView2, 24));
                        return;
                    }
                }
                return;
            case 15:
                RotateImageView rotateImageView = (RotateImageView) target;
                d1_2.h(rotateImageView.getViewTag(), "imageView %s %s", rotateImageView.imageView.getWidth(), rotateImageView.imageView.getHeight());
                View view4 = rotateImageView.imageView;
                // The pivot is centred horizontally and sits 80 dp below the image's bottom edge,
                // so the rotation swings from a point beneath the image.
                view4.setPivotX(view4.getWidth() / 2.0f);
                View view5 = rotateImageView.imageView;
                view5.setPivotY(view5.getHeight() + AdUtils.dpToPx(rotateImageView.getContext(), 80.0f));
                if (rotateImageView.imageView != null) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    // On an AnimatorSet the interpolator is applied to every child animation.
                    animatorSet.setInterpolator(new P0_2(0.33f, 0.67f));
                    ArrayList<Animator> arrayList = new ArrayList<>(4);
                    // Sequential wobble 0 -> -7 -> 7 -> -4.5 -> 2 -> 0 degrees, lasting
                    // 150+400+350+350+250 = 1500 ms and ending upright.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(rotateImageView.imageView, "rotation", 0.0f, -7.0f);
                    ofFloat.setDuration(150L);
                    arrayList.add(ofFloat);
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(rotateImageView.imageView, "rotation", -7.0f, 7.0f);
                    ofFloat2.setDuration(400L);
                    arrayList.add(ofFloat2);
                    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(rotateImageView.imageView, "rotation", 7.0f, -4.5f);
                    ofFloat3.setDuration(350L);
                    arrayList.add(ofFloat3);
                    ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(rotateImageView.imageView, "rotation", -4.5f, 2.0f);
                    ofFloat4.setDuration(350L);
                    arrayList.add(ofFloat4);
                    ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(rotateImageView.imageView, "rotation", 2.0f, 0.0f);
                    ofFloat5.setDuration(250L);
                    arrayList.add(ofFloat5);
                    rotateImageView.imageView.invalidate();
                    animatorSet.playSequentially(arrayList);
                    animatorSet.start();
                    return;
                }
                return;
            case 16:
                ((AdSession) ((BannerVisibilityListener) target).session).presenter.refresh();
                return;
            case 17:
                // The view is held weakly. If it has been collected, the fallback text is dropped.
                PPSLabelView pPSLabelView = (PPSLabelView) ((WeakReference) ((LabelImageTask) target).viewRef).get();
                if (pPSLabelView != null) {
                    pPSLabelView.setTextWhenImgLoadFail((String) ((LabelImageTask) target).text);
                    return;
                }
                return;
            case 18:
                PPSLabelView pPSLabelView2 = (PPSLabelView) ((WeakReference) ((LabelTextHolder) target).viewRef).get();
                if (pPSLabelView2 != null) {
                    pPSLabelView2.setTextWhenImgLoadFail((String) ((LabelTextHolder) target).text);
                    return;
                }
                return;
            case 19:
                InstreamView instreamView = (InstreamView) ((NativeAdClickListener) target).target;
                // The click is handled only while h is set, and h is cleared first, so repeated
                // clicks before it is set again do nothing.
                if (instreamView.h) {
                    AdUtils.lastRequestTime = System.currentTimeMillis();
                    instreamView.h = false;
                    d1_2.g("PPSPlacementView", "onClick");
                    instreamView.v(System.currentTimeMillis() - instreamView.m.p, instreamView.m.q, 1);
                    // g is used when no click info was stored in O. Both are cleared after the
                    // click is dealt with.
                    if (instreamView.O == null) {
                        instreamView.O = instreamView.g;
                    }
                    j2_2 presenter = instreamView.i;
                    MaterialClickInfo materialClickInfo = instreamView.O;
                    if (presenter.f != null) {
                        ((j_2) presenter.f).i = true;
                        d1_2.b("PlacementAdPresenter", "begin to deal click");
                        HashMap hashMap = new HashMap();
                        MetaData metaData = ((j_2) presenter.f).m();
                        // Without metadata, appId is sent as an empty string and thirdId as null.
                        hashMap.put("appId", metaData != null ? metaData.b() : "");
                        MetaData metaData2 = ((j_2) presenter.f).m();
                        hashMap.put("thirdId", metaData2 != null ? metaData2.a() : null);
                        A2_2 clickAction = B2.e((Context) presenter.e, (AdContentData) presenter.c, hashMap);
                        // The click target is opened only when the resolved action reports a().
                        if (clickAction.a()) {
                            AdContentData adContentData = (AdContentData) presenter.c;
                            String clickTarget = clickAction.b();
                            G2_2.h((Context) presenter.e, adContentData, clickTarget, materialClickInfo, AdUtils.getActivityName((w1) presenter.b), AdUtils.getViewLocationOnScreen((w1) presenter.b));
                        }
                    }
                    instreamView.g = null;
                    instreamView.O = null;
                    AdType adType = AdType.SINGLE_INST;
                    PlaybackState playbackState = instreamView.a0;
                    // The handler is picked by playback type: l for SINGLE_INST, j for MAIN_VIEW,
                    // k otherwise. Each is skipped when null.
                    if (playbackState.isType(adType)) {
                        C1_2 eventHandler = instreamView.l;
                        if (eventHandler != null) {
                            boolean enabled = U1_2.c;
                            eventHandler.g();
                        }
                    } else if (playbackState.isType(AdType.MAIN_VIEW)) {
                        C1_2 eventHandler2 = instreamView.j;
                        if (eventHandler2 != null) {
                            boolean enabled = U1_2.c;
                            eventHandler2.g();
                        }
                    } else {
                        C1_2 eventHandler3 = instreamView.k;
                        if (eventHandler3 != null) {
                            boolean enabled = U1_2.c;
                            eventHandler3.g();
                        }
                    }
                    InstreamCallbackHolder instreamCallbackHolder = instreamView.r;
                    // The app's click listener is notified after click tracking and the event
                    // handler have run.
                    if (instreamCallbackHolder != null) {
                        InstreamView.OnInstreamAdClickListener onInstreamAdClickListener = ((com.huawei.hms.ads.instreamad.a_2) instreamCallbackHolder).a.i0;
                        if (onInstreamAdClickListener != null) {
                            onInstreamAdClickListener.onClick();
                        }
                    }
                    MainThreadPoster.postDelayed(new InstreamActionTask(instreamView, 0), 500L);
                    return;
                }
                return;
            case 20:
                SplashAnimatorListener splashAnimatorListener = (SplashAnimatorListener) target;
                PPSSplashProView splashView = splashAnimatorListener.splashView;
                AnimatorSet animatorSet2 = splashView.n;
                // Both animations start, or neither.
                if (animatorSet2 == null || splashView.o == null) {
                    return;
                }
                animatorSet2.start();
                splashAnimatorListener.splashView.o.start();
                return;
            case 21:
                ImpressionTracker impressionTracker = (ImpressionTracker) target;
                // A show that arrives before the tracker is ready is recorded in pendingShow
                // instead of being tracked.
                if (!impressionTracker.ready) {
                    impressionTracker.pendingShow = true;
                    return;
                }
                CopyOnWriteArraySet<ViewListener> listeners = impressionTracker.listeners;
                if (impressionTracker.shown) {
                    // Removing before sending leaves at most one message 1 queued.
                    impressionTracker.handler.removeMessages(1);
                    impressionTracker.handler.sendEmptyMessage(1);
                    // started makes onShow fire once per visible stretch. The hidden branch below
                    // resets it.
                    if (!impressionTracker.started) {
                        impressionTracker.started = true;
                        for (ViewListener viewListener : listeners) {
                            viewListener.onShow(impressionTracker.adContent, impressionTracker.contentId, impressionTracker.slotId);
                        }
                    }
                    // Only the first show time is kept.
                    if (0 == impressionTracker.firstShowTime) {
                        impressionTracker.firstShowTime = System.currentTimeMillis();
                    }
                    // Time since resumeTime is added to playedTime, but only when resumeTime is
                    // nonzero.
                    if (impressionTracker.resumeTime != 0) {
                        impressionTracker.playedTime += System.currentTimeMillis() - impressionTracker.resumeTime;
                        return;
                    }
                    return;
                }
                // On hide, started is reset so the next show fires onShow again. Every listener
                // gets onStop with 0 and -1 placeholders.
                impressionTracker.started = false;
                impressionTracker.ended = true;
                for (ViewListener viewListener2 : listeners) {
                    viewListener2.onStop(impressionTracker.contentId, 0, impressionTracker.slotId, -1, -1);
                }
                return;
            case 22:
                if (d1_2.d()) {
                    d1_2.b(((ButtonSizer) target).tag, "view post, resetButtonSize");
                }
                ((ButtonSizer) target).resetButtonSize();
                return;
            case 23:
                ScanningRelativeLayout scanningRelativeLayout = (ScanningRelativeLayout) target;
                try {
                    // s() is called when o is null. A running o is cancelled so start() begins
                    // from the start. Any Throwable here, including from s(), is logged by class
                    // name and swallowed.
                    if (scanningRelativeLayout.o == null) {
                        scanningRelativeLayout.s();
                    } else if (scanningRelativeLayout.o.isRunning()) {
                        scanningRelativeLayout.o.cancel();
                    }
                    scanningRelativeLayout.o.start();
                    return;
                } catch (Throwable th) {
                    d1_2.f("ScanningRelativeLayout", "start scan exception: %s", th.getClass().getSimpleName());
                    return;
                }
            default:
                ScanningView scanningView3 = (ScanningView) target;
                ValueAnimator valueAnimator = scanningView3.k;
                // The animator is built once, from i to j over 2500 ms, and reused afterwards. A
                // running one is cancelled so each post restarts the sweep.
                if (valueAnimator == null) {
                    scanningView3.k = ValueAnimator.ofFloat(scanningView3.i, scanningView3.j);
                    scanningView3.k.setInterpolator(new P0_2(0.33f, 0.67f));
                    scanningView3.k.setDuration(2500L);
                    scanningView3.k.addUpdateListener(new ScanUpdateListener(scanningView3, 3));
                    scanningView3.k.addListener(new AnimEndListener(scanningView3, 2));
                } else if (valueAnimator.isRunning()) {
                    scanningView3.k.cancel();
                }
                scanningView3.k.start();
                return;
        }
    }

    /**
     * The request is not kept. The task stores only the call as target with type 12, whose throw
     * null raises a NullPointerException when run.
     */
    public DispatchTask(ApiRequest request, PendingCall call) {
        type = 12;
        target = call;
    }
}
