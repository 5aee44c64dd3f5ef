package app.nativead;

import ads.factory.CbtFactory2;

import ads.click.InterstitialLoadedAction;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hms.ads.A2_2;
import com.huawei.hms.ads.B2;
import com.huawei.hms.ads.C2_2;
import com.huawei.hms.ads.G2_2;
import com.huawei.hms.ads.b1_2;
import com.huawei.hms.ads.d0_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.i2_2;
import com.huawei.hms.ads.nativead.NativeAdMonitor;
import com.huawei.hms.ads.w1;
import com.huawei.openalliance.ad.activity.ComplianceActivity;
import com.huawei.openalliance.ad.activity.FeedbackActivity;
import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.compliance.ComplianceView;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.MaterialClickInfo;
import com.huawei.openalliance.ad.inter.data.i_2;
import com.huawei.openalliance.ad.views.PPSLabelView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import app.teltator.AdEventReporter;

import ads.callbacks.TaskCallback;

import ads.feedback.FeedbackItem;
import ads.feedback.FeedbackTag;
import ads.feedback.WhyThisAdListener;
import ads.feedback.WhyThisAdView;

import ads.runtime.AdUtils;
import ads.runtime.ConfigSerializer;
import ads.runtime.MainThreadPoster;

import ads.ui.AdMediaSet;
import ads.ui.InstreamMuteButton;
import ads.ui.SeekAction;

import ads.tasks.TaskRunnable;
import ads.dispatch.DispatchTask;

import support.DialogController;

/**
 * Click listener whose action on {@code target} is chosen by {@code kind}.
 */
public final class NativeAdClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public NativeAdClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // kind decides which class target is cast to, so target must match the case or the cast
        // throws.
        switch (kind) {
            case 0: {
                NativeAdMonitor localNativeAdMonitor = (NativeAdMonitor) target;
                // j is cleared before anything else, so further clicks are ignored while it stays
                // false.
                if (localNativeAdMonitor.j) {
                    localNativeAdMonitor.j = false;
                    WeakHashMap monitors = NativeAdMonitor.t;
                    d1_2.g("NativeAdMonitor", "onClick");
                    localNativeAdMonitor.n = true;
                    if (localNativeAdMonitor.o != null) {
                        localNativeAdMonitor.o.f();
                    }
                    InterstitialLoadedAction clickHandler = localNativeAdMonitor.e;
                    // The click is dealt with only when native ad data is present, and reported
                    // through G2_2.h only when the B2.e result's a() is true.
                    if ((i_2) clickHandler.nativeAdData != null) {
                        d1_2.b("k", "deal click");
                        HashMap params = ((i_2) clickHandler.nativeAdData).x();
                        A2_2 clickAction = B2.e((Context) clickHandler.context, (AdContentData) clickHandler.contentData, params);
                        if (clickAction.a()) {
                            AdContentData contentData = (AdContentData) clickHandler.contentData;
                            String actionType = clickAction.b();
                            String viewInfo = AdUtils.describeView((View) clickHandler.adView);
                            int[] viewLocation = AdUtils.getViewLocation((View) clickHandler.adView);
                            MaterialClickInfo clickInfo = new MaterialClickInfo();
                            clickInfo.b();
                            G2_2.h((Context) clickHandler.context, contentData, actionType, clickInfo, viewInfo, viewLocation);
                            d0_2 nativeAd = (d0_2) clickHandler.nativeAd;
                            if (nativeAd != null) {
                                nativeAd.V();
                                ((d0_2) clickHandler.nativeAd).a();
                            }
                        }
                    }
                    // c gets the milliseconds since f.p; for example, with f.p at 1000 and now at
                    // 1600 it gets 600. This runs even when the click was not dealt with.
                    localNativeAdMonitor.c(System.currentTimeMillis() - localNativeAdMonitor.f.p, localNativeAdMonitor.f.q, 1, true);
                    // Runs a follow-up task of kind 19 on the main thread 500 ms later.
                    MainThreadPoster.postDelayed(new TaskRunnable(this, 19), 500L);
                }
                break;
            }
            case 1: {
                Object tag = view.getTag();
                FeedbackTag hideAd = FeedbackTag.HIDE_AD;
                FeedbackTag closeAd = FeedbackTag.CLOSE_AD;
                FeedbackTag notInterest = FeedbackTag.NOT_INTEREST;
                boolean b = false;
                TaskCallback callback = (TaskCallback) target;
                // Tags are compared with ==, so only the FeedbackTag constants themselves match.
                if (tag == hideAd) {
                    d1_2.b("ScrollAdapter", "SDK-banner tag is HIDE_AD");
                    WhyThisAdView whyView = (WhyThisAdView) callback.owner;
                    WhyThisAdListener listener = whyView.listener;
                    if (listener != null) {
                        listener.onAdHidden();
                    }
                    View closeButton = whyView.closeButton;
                    if (closeButton != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE; the normal content is hidden and
                        // the feedback area is shown.
                        closeButton.setVisibility(8);
                    }
                    View contentView = whyView.contentView;
                    if (contentView != null) {
                        contentView.setVisibility(8);
                    }
                    View feedbackView = whyView.feedbackView;
                    if (feedbackView != null) {
                        feedbackView.setVisibility(0);
                    }
                    View horizontalContainer = whyView.horizontalContainer;
                    if (horizontalContainer != null) {
                        horizontalContainer.setVisibility(0);
                    }
                    // The list stays empty when there is no listener, which leads to closeAd(null)
                    // below.
                    List arrayList = new ArrayList();
                    ArrayList arrayList1 = new ArrayList();
                    WhyThisAdListener reasonSource = whyView.listener;
                    if (reasonSource != null) {
                        arrayList = reasonSource.getCloseReasons();
                    }
                    if (!AdUtils.isEmpty(arrayList)) {
                        // The not-interested item always comes first, followed by one close item
                        // for each reason, in listener order.
                        arrayList1.add(new FeedbackItem(whyView.getContext().getString(2131755339), notInterest));
                        Iterator localIterator = arrayList.iterator();
                        while (localIterator.hasNext()) {
                            String str = (String) localIterator.next();
                            arrayList1.add(new FeedbackItem(str, closeAd));
                        }
                        View rootView = whyView.rootView;

                        // Only a view wider than it is tall counts as landscape; a square view
                        // gets the vertical list.
                        if (rootView.getWidth() > rootView.getHeight()) {
                            b = true;
                        }

                        // Landscape layouts use the horizontal list, otherwise the vertical one.
                        if (b) {
                            whyView.feedbackAdapter = new TaskCallback(whyView.getContext(), whyView, whyView.horizontalList, 20);
                            whyView.horizontalContainer.setVisibility(0);
                            whyView.verticalContainer.setVisibility(8);
                        } else {
                            whyView.feedbackAdapter = new TaskCallback(whyView.getContext(), whyView, whyView.verticalList, 20);
                            whyView.horizontalContainer.setVisibility(8);
                            whyView.verticalContainer.setVisibility(0);
                        }
                        // b also tells the adapter which layout it is filling.
                        whyView.feedbackAdapter.showItems(arrayList1, b);
                        d1_2.b("CusWhyView", "SDK showFeedBackList end");
                    } else {
                        whyView.closeAd(null);
                    }
                } else if (view.getTag() == FeedbackTag.WHY_THIS_AD) {
                    WhyThisAdListener listener = ((WhyThisAdView) callback.owner).listener;
                    if (listener != null) {
                        listener.onWhyThisAdClicked();
                    }
                } else if (view.getTag() == closeAd) {
                    // A close item must be a TextView; its text is passed on as the close reason.
                    String str2 = ((TextView) view).getText().toString();
                    ((WhyThisAdView) callback.owner).closeAd(str2);
                } else if (view.getTag() == notInterest) {
                    ((WhyThisAdView) callback.owner).closeAd("");
                } else {
                    d1_2.b("ScrollAdapter", "sdk onclick do-nothing");
                }
                break;
            }
            case 2:
                ((ComplianceActivity) target).finish();
                break;
            case 3: {
                com.huawei.openalliance.ad.activity.a_2 feedbackActivity = (FeedbackActivity) target;
                try {
                    // A failure here is logged by exception class name only, and the activity
                    // still finishes.
                    C2_2.h(feedbackActivity, feedbackActivity.h, "3");
                } catch (Throwable e) {
                    d1_2.f("FeedbackActivity", "onClick error: %s", e.getClass().getSimpleName());
                }
                feedbackActivity.finish();
                break;
            }
            case 4: {
                ComplianceView complianceView = (ComplianceView) target;
                // Nothing happens until q is set; the listener is notified only after the
                // why-this-ad handling.
                if (complianceView.q != null) {
                    AdUtils.handleWhyThisAd(complianceView.getContext(), complianceView.q);
                    b1_2 complianceListener = complianceView.s;
                    if (complianceListener != null) {
                        complianceListener.Code();
                    }
                }
                break;
            }
            case 5: {
                DialogController controller = (DialogController) target;
                Button button = controller.button;
                // Sends message code 1 with the dialog as its object to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            }
            case 6: {
                PPSLabelView labelView = (PPSLabelView) target;
                // adView is held through a Reference, so it may already be gone; in that case the
                // click is only logged.
                Reference adViewReference = labelView.c;
                if (null != adViewReference) {
                    w1 adView = (w1) adViewReference.get();
                    if (adView == null) {
                        d1_2.e("PPSLabelView", "adView is null");
                    } else {
                        int zeroCode = AdUtils.ZERO_CODE_C;
                        int[] location = new int[0];
                        // location and size stay empty when view is null or not visible, and the
                        // check below then stops before anything is posted.
                        if ((null != view) && view.getVisibility() == 0) {
                            location = new int[2];
                            // Fills location with the view's x and y in window coordinates.
                            view.getLocationInWindow(location);
                        }
                        int[] size = new int[0];
                        if ((null != view) && view.getVisibility() == 0) {
                            size = new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
                        }
                        if (!AdUtils.isNotEmpty(location) || !AdUtils.isNotEmpty(size)) {
                            break;
                        }
                        SeekAction labelClickListener = labelView.f;
                        // The task is posted only when a label click listener is set.
                        if (null != labelClickListener) {
                            d1_2.h("PPSLabelView", "adLabelClickListener %s", labelClickListener);
                            MainThreadPoster.post(new CbtFactory2(this, adView, location, size, 13));
                        }
                    }
                } else {
                    break;
                }
                break;
            }
            case 7:
                // Posts a task of kind 19 to the main thread.
                MainThreadPoster.post(new DispatchTask(this, 19));
                break;
            default: {
                InstreamMuteButton videoView = (InstreamMuteButton) target;
                // A selected button means unmute and an unselected one means mute; the report
                // records the selected state.
                boolean z = view.isSelected();
                videoView.getClass();
                d1_2.g("PPSVideoView", "switchSound enableSound: " + (!z));
                AdMediaSet mediaSet = videoView.mediaSet;
                // Without a media set, nothing is switched and nothing is reported.
                if (null != mediaSet) {
                    if (!z) {
                        mediaSet.unmute();
                    } else {
                        mediaSet.mute();
                    }
                    i2_2 adSource = (i2_2) videoView.adSource;
                    AdEventReport report = G2_2.a((AdContentData) adSource.c);
                    report.x(z);
                    // The report is sent as JSON under the method name rptSoundBtnEvent.
                    AdEventReporter.getInstance(adSource.f).call("rptSoundBtnEvent", ConfigSerializer.toJson(report), null, null);
                }
                break;
            }
        }
    }
}
