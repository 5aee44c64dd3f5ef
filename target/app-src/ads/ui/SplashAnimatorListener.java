package ads.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import ads.dispatch.DispatchTask;
import ads.runtime.MainThreadPoster;
import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.views.PPSSplashProView;
import com.huawei.openalliance.ad.views.ScanningRelativeLayout;

/**
 * One listener serves several animators on the same PPSSplashProView; mode picks the branch each
 * callback takes. Only start and end act. Cancel and repeat read mode and do nothing, but a
 * cancelled platform animator still reaches onAnimationEnd, so the chained steps below also run
 * after a cancel.
 */
public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final PPSSplashProView splashView;

    public SplashAnimatorListener(PPSSplashProView view, int mode) {
        this.mode = mode;
        this.splashView = view;
    }
    private final void emptyStartHook(Animator animation) {
    }
    private final void emptyEndHook(Animator animation) {
    }
    private final void emptyCancelHook(Animator animation) {
    }
    private final void emptyRepeatHook(Animator animation) {
    }
    private final void emptyPauseHook(Animator animation) {
    }
    private final void emptyResumeHook(Animator animation) {
    }
    private final void emptyUpdateHook(Animator animation) {
    }
    private final void emptyReverseHook(Animator animation) {
    }
    private final void emptyDelayHook(Animator animation) {
    }
    private final void emptySeekHook(Animator animation) {
    }
    private final void emptyClearHook(Animator animation) {

    }
    @Override
    public final void onAnimationCancel(Animator animation) {
        int currentMode = this.mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PPSSplashProView view = this.splashView;
        // Every branch catches Throwable, so a failing step is contained in this callback and
        // never reaches the animation framework.
        switch (this.mode) {
            case 0: {
                d1_2.g("PPSSplashProView", "upAndAlphaSet onAnimationEnd");
                try {
                    ScanningRelativeLayout scanningLayout = view.c;
                    // getClass() throws NullPointerException when c is null; the catch absorbs it,
                    // so nothing after this line runs.
                    scanningLayout.getClass();
                    d1_2.g("ScanningRelativeLayout", "start");
                    // Posting defers the DispatchTask to the layout's queue, so it runs after this
                    // callback returns rather than inside it.
                    scanningLayout.post(new DispatchTask(scanningLayout, 23));
                    AnimatorSet animatorSet = view.l;
                    // l and m start only together; if either is null, neither is started.
                    if (animatorSet != null && view.m != null) {
                        animatorSet.start();
                        view.m.start();
                    }
                } catch (Throwable e) {
                    d1_2.f("PPSSplashProView", "scale err: %s", e.getClass().getSimpleName());
                }
                return;
            }
            case 1: {
                d1_2.g("PPSSplashProView", "scaleAnimationDown onAnimationEnd");
                try {
                    // 0 is View.VISIBLE; the view is shown before j starts, so that animation
                    // plays on a visible view.
                    view.setVisibility(0);
                    AnimatorSet upAndAlphaSet = view.j;
                    if (upAndAlphaSet != null) {
                        upAndAlphaSet.start();
                    }
                } catch (Throwable e) {
                    d1_2.f("PPSSplashProView", "up and alpha err: %s", e.getClass().getSimpleName());
                }
                return;
            }
            case 2: {
                try {
                    // 0 is View.VISIBLE.
                    view.f.setVisibility(0);
                } catch (Throwable e) {
                    d1_2.f("PPSSplashProView", "arrowImage set visible err: %s", e.getClass().getSimpleName());
                }
                return;
            }
            default: {
                // Any mode other than 0 to 2 schedules work 450 ms after the end, passing this
                // listener so the task can read mode and splashView.
                MainThreadPoster.postDelayed(new DispatchTask(this, 20), 450L);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        int currentMode = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        PPSSplashProView view = this.splashView;
        // Only mode 0 acts at start, preparing the scanning layout that its end branch later
        // starts.
        switch (this.mode) {
            case 0: {
                try {
                    ScanningRelativeLayout scanningLayout = view.c;
                    scanningLayout.getClass();
                    d1_2.g("ScanningRelativeLayout", "prepare");
                    // The inner catch keeps scan failures apart, so the outer catch sees only
                    // earlier failures such as a null c.
                    try {
                        ValueAnimator scanAnimator = scanningLayout.o;
                        // o null calls s(); a running o is cancelled; an existing, stopped o is
                        // left as is.
                        if (scanAnimator == null) {
                            scanningLayout.s();
                        } else if (scanAnimator.isRunning()) {
                            scanningLayout.o.cancel();
                        }
                    } catch (Throwable e) {
                        d1_2.f("ScanningRelativeLayout", "prepare scan exception: %s", e.getClass().getSimpleName());
                    }
                    return;
                } catch (Throwable e) {
                    d1_2.f("PPSSplashProView", "prepare err: %s", e.getClass().getSimpleName());
                    return;
                }
            }
            default: {
                return;
            }
        }
    }
}
