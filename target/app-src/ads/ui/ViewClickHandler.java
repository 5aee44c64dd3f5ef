package ads.ui;

import android.view.View;

import ads.runtime.AdUtils;
import ads.runtime.MainThreadPoster;
import ads.runtime.TaskExecutor;
import com.huawei.hms.ads.E2_2;
import com.huawei.hms.ads.J0_2;
import com.huawei.hms.ads.R2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.j1_2;
import com.huawei.hms.ads.p1_2;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.views.PPSWLSView;
import share.ShareDialogHelper;
import tasks.ChoiceTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * kind fixes what target and payload hold. Kind 0 holds a WeakReference to a SplashContainer, kind
 * 1 a PPSWLSView and its AdContentData, and kind 2 a share type String and a ShareDialogHelper. A
 * mismatch throws ClassCastException on click.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public Object target;
    public Object payload;

    /**
     * kind is 0 but target stays null; it must be set to a WeakReference before any click, or
     * onClick throws NullPointerException.
     */
    public ViewClickHandler() {
        this.kind = 0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // A weak reference keeps the handler from holding the container alive; once it is
                // cleared, the click is ignored.
                SplashContainer splash = (SplashContainer) ((WeakReference) this.target).get();
                if (splash != null) {
                    int[] choiceViewLoc = splash.adLabelView.getChoiceViewLoc();
                    int[] choiceViewSize = splash.adLabelView.getChoiceViewSize();
                    // Both location and size must pass isValidPosition, otherwise the click is
                    // dropped.
                    if (AdUtils.isValidPosition(choiceViewLoc) && AdUtils.isValidPosition(choiceViewSize)) {
                        MainThreadPoster.post(new ChoiceTask(this, splash, choiceViewLoc, choiceViewSize, 14));
                    }
                }
                break;
            }
            case 1: {
                if (d1_2.d()) {
                    d1_2.b("PPSWLSView", "choiceView onclick");
                }
                PPSWLSView wlsView = (PPSWLSView) this.target;
                View.OnClickListener onClickListener = wlsView.g;
                // A listener in g takes the click entirely; the why-this-ad path runs only without
                // one.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                } else if (AdUtils.handleWhyThisAd(wlsView.getContext(), (AdContentData) this.payload)) {
                    p1_2 mediator = wlsView.e;
                    if (mediator != null) {
                        j1_2 adMediator = (j1_2) mediator;
                        adMediator.l(adMediator.u, 10, false);
                        // z makes removeSplashBlock run at most once per mediator; the l call and
                        // the callback still run on every click.
                        if (adMediator.z) {
                            d1_2.g("AdMediator", "onWhyThisAd hasShowFinish");
                        } else {
                            adMediator.z = true;
                            AdUtils.removeSplashBlock(adMediator.A);
                        }
                        Reference reference = adMediator.a;
                        R2_2 callback = null;
                        if (reference != null) {
                            callback = (R2_2) reference.get();
                        }
                        if (callback != null) {
                            callback.o();
                        }
                    }
                    // b runs whenever handleWhyThisAd returned true, even when there is no
                    // mediator.
                    PPSWLSView.b(wlsView);
                }
                break;
            }
            default: {
                ShareDialogHelper dialog = (ShareDialogHelper) this.payload;
                Map map = dialog.shareParams;
                String shareType = (String) this.target;
                String shareValue = (String) map.get(shareType);
                "more".equals(shareType);
                dialog.dismiss();
                J0_2 shareContent = dialog.shareContent;
                String photoUrl = (String) shareContent.a;
                // A null or non-http photo URL is replaced by defImg, or by an empty string when
                // defImg is absent.
                if (photoUrl == null || !photoUrl.startsWith("http")) {
                    String defaultImage = (String) dialog.shareParams.get("defImg");
                    if (defaultImage == null) {
                        defaultImage = "";
                    }
                    shareContent.a = defaultImage;
                }
                HashMap shareHandlers = E2_2.a;
                d1_2.c("ShareManager", "shareAd : %s", shareType);
                // Any Throwable here, including a failed newInstance, is caught, so the share task
                // below still runs.
                try {
                    HashMap handlerCache = E2_2.a;
                    if (!handlerCache.containsKey(shareType)) {
                        Class handlerClass = (Class) E2_2.b.get(shareType);
                        if (handlerClass == null) {
                            d1_2.c("ShareManager", "There is no matching type for %s", shareType);
                        } else if (handlerClass.newInstance() == null) {
                            handlerCache.put(shareType, null);
                        } else
                            throw new ClassCastException();
                    } else if (handlerCache.get(shareType) == null) {
                    } else
                        throw new ClassCastException();
                } catch (Throwable e) {
                    d1_2.e("ShareManager", "Share throws exception");
                }
                Object adData = shareContent.b;
                TaskExecutor.execute(new com.huawei.hms.ads.t0_2((Object) shareType, (Object) (AdContentData) adData, (Object) dialog.shareContext, 0));
                d1_2.c("PPSShareDialog", "click %s share", shareType);
                break;
            }
        }
    }

    public ViewClickHandler(ShareDialogHelper dialog, String shareType, int flags) {
        this.kind = 2;
        this.payload = dialog;
        this.target = shareType;
    }

    public ViewClickHandler(PPSWLSView wlsView, AdContentData adContentData) {
        this.kind = 1;
        this.target = wlsView;
        this.payload = adContentData;
    }
}
