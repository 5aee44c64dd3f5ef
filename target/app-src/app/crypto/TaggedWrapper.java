package app.crypto;

import android.os.Build;
import android.view.View;

import com.huawei.hms.ads.B0_2;
import com.huawei.hms.ads.W2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.RewardItem;
import com.huawei.openalliance.ad.ipc.CallResult;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callbacks.Segment;

import actions.ViewCommand;

import ads.runtime.AdUtils;
import ads.runtime.ConfigSerializer;
import ads.runtime.MainThreadPoster;

import ads.ui.AdContainerView;
import ads.ui.ConfirmableView;

import animation.FloatSpec;
import animation.SpecProvider;
import animation.SpringSpec;

import app.ads.callback.DispatchCallback;
import app.ads4.RewardRequest;

import cards.AdCard;

import insets.InsetsHelper;

import pager.PagerHolder;

/**
 * What this object does depends on which interface is called. Each method casts target to its own
 * type and throws ClassCastException if target was built for another use.
 */
public final class TaggedWrapper implements ProviderFactory, ViewCommand, SpecProvider, B0_2, adinfo.AdItemSource, W2_2, adevents.AdEventListener, org.chromium.net.c_2, RemoteCallResultCallback {
    public final int kind;
    public Object target;

    @Override
    public void onRemoteCallResult(String s, CallResult callResult) {
        // The response time is recorded before parsing, whatever the outcome.
        long create = System.currentTimeMillis();
        final RewardRequest screen = (RewardRequest) this.target;
        screen.lastResponseTime = create;
        // Only 200 counts as success. Any other code goes to notifyError unchanged.
        if (callResult.getCode() == 200) {
            Map<String, List<AdContentData>> rewards = (Map<String, List<AdContentData>>) ConfigSerializer.fromJson(Map.class, (String) (callResult.getData()), List.class, AdContentData.class);
            // A null or empty parsed map is reported as 204.
            if (rewards == null || rewards.size() <= 0) {
                screen.notifyError(204);
            } else {
                final Map<String, List> infos = new HashMap<>(rewards.size());
                for (Map.Entry<String, List<AdContentData>> adsRsp : rewards.entrySet()) {
                    String place = adsRsp.getKey();
                    List<AdContentData> ads = adsRsp.getValue();
                    // Placements with a null ad list are skipped. If every placement is skipped,
                    // infos is empty and 204 is reported below.
                    if (ads != null) {
                        List contents = new ArrayList<>(ads.size());
                        for (AdContentData data : ads) {
                            // This keeps J() of the first ad seen, in the parsed map's iteration
                            // order, and never overwrites it.
                            if (screen.firstContentId == null) {
                                screen.firstContentId = data.J();
                            }
                            com.huawei.openalliance.ad.inter.data.l_2 info = new com.huawei.openalliance.ad.inter.data.l_2(data);
                            info.l = false;
                            info.q = 1;
                            info.r = true;
                            info.s = true;
                            info.t = data;
                            // A reward item is attached only when K() is non-null and N() is
                            // non-zero.
                            if (data.K() != null && data.N() != 0) {
                                info.o = new RewardItem(data.K(), data.N());
                            }
                            contents.add(info);
                        }
                        infos.put(place, contents);
                    }
                }
                if (!AdUtils.isEmptyMap(infos)) {
                    d1_2.g("RewardAdLoader", "onAdsLoaded, size:" + infos.size() + ", listener:" + screen.listener);
                    // With no listener, the ads are parsed but never delivered.
                    if (screen.listener != null) {
                        MainThreadPoster.post(new app.runner.TaskRunnable(10, screen, infos, false));
                    }
                } else {
                    screen.notifyError(204);
                }
            }
        } else {
            screen.notifyError(callResult.getCode());
        }
        // The state is set to 1 after success and error paths alike, but not if parsing throws.
        screen.state = 1;
    }

    @Override
    public FileChannel getChannel() throws FileNotFoundException {
        // The caller owns the returned channel, and closing it also closes the underlying stream.
        return new FileInputStream((File) target).getChannel();
    }

    @Override
    public Object newInstance(String algorithm) throws GeneralSecurityException {
        // Providers are tried in this order, and names not installed on the device are skipped.
        final String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList<Provider> providers = new ArrayList<Provider>();
        for (int i = 0; i < providerNames.length; i++) {
            Provider p = Security.getProvider(providerNames[i]);
            if (p != null) {
                providers.add(p);
            }
        }

        // The first failure is kept as the cause, not a later one.
        Exception lastException = null;
        for (Provider provider : providers) {
            try {
                return ((androidx.work.m_2) target).k(algorithm, provider);
            } catch (Exception ex) {
                if (lastException == null) {
                    lastException = ex;
                }
            }
        }
        // This is also thrown when none of the named providers is installed, and then the cause is
        // null.
        throw new GeneralSecurityException("No good Provider found.", lastException);
    }

    @Override
    public FloatSpec get(int i) {
        // The index is ignored, so every call returns the same spec.
        return (SpringSpec) target;
    }

    public TaggedWrapper(float a, float b) {
        this.kind = 11;
        this.target = new SpringSpec(a, b, 0.01F);
    }

    public TaggedWrapper(Object a, int kind) {
        this.kind = kind;
        this.target = a;
    }

    /**
     * With kind 5, target stays null.
     */
    public TaggedWrapper() {
        this.kind = 5;
    }

    public TaggedWrapper(android.view.View a) {
        this.kind = 1;
        // From API 30 the view is wrapped in InsetsHelper; older releases get DispatchCallback.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsHelper compat = new InsetsHelper(a, 2);
            compat.view = a;
            this.target = compat;
        } else {
            this.target = new DispatchCallback(a, 2);
        }
    }

    @Override
    public void V() {
        AdContainerView ad = (AdContainerView) this.target;
        com.huawei.openalliance.ad.inter.data.g_2 adInfo = ad.adData;
        // Only i_2 ad data is handled; any other type does nothing.
        if (adInfo instanceof com.huawei.openalliance.ad.inter.data.i_2) {
            com.huawei.openalliance.ad.inter.data.e_2 data = (com.huawei.openalliance.ad.inter.data.i_2) adInfo;
            AdUtils.handleWhyThisAd(ad.getContext(), data.c);
        }
    }

    @Override
    public List getAdItems() {
        com.huawei.openalliance.ad.inter.data.g_2 adInfo = ((AdContainerView) this.target).adData;
        // Returns null when no ad data is set. Ad data of any other type than i_2 throws
        // ClassCastException.
        return adInfo == null ? null : ((com.huawei.openalliance.ad.inter.data.i_2) adInfo).z();
    }

    @Override
    public void perform(android.view.View view) {
        // The target is one page before the given view's current item. The pager held by target
        // moves only while its s flag is set.
        int item = ((androidx.viewpager2.widget.b_2) view).getCurrentItem() - 1;
        androidx.viewpager2.widget.b_2 viewPager = (androidx.viewpager2.widget.b_2) ((PagerHolder) target).pager;
        if (viewPager.s) {
            viewPager.e(item, true);
        }
    }

    @Override
    public void Code() {
        // Kind 6 confirms and proceeds, kind 8 hides the ad's image and title, and every other
        // kind treats target as an AdCard.
        switch (kind) {
            case 6: {
                final ConfirmableView dialog = (ConfirmableView) target;
                dialog.setNeedShowConfirmDialog(false);
                dialog.proceed();
                break;
            }
            case 8: {
                AdContainerView ad = (AdContainerView) this.target;
                final View view = ad.imageView;
                if (view != null) {
                    view.setVisibility(8);
                }
                View title = ad.titleView;
                if (title != null) {
                    title.setVisibility(8);
                }
                break;
            }
            default: {
                AdCard card = (AdCard) this.target;
                card.reset();
                Segment listener = card.listener;
                if (listener != null) {
                    listener.Code();
                }
            }
        }
    }

    @Override
    public void Code(String reason) {
        AdContainerView ad = (AdContainerView) this.target;
        android.view.View imgView = ad.imageView;
        if (imgView != null) {
            imgView.setVisibility(8);
        }
        View title = ad.titleView;
        if (title != null) {
            title.setVisibility(8);
        }
        ArrayList<String> msgs = new ArrayList<String>();
        // A null or empty reason passes a null list to recordFailure, not an empty one.
        if (reason != null && !reason.isEmpty()) {
            msgs.add(reason);
        } else {
            msgs = null;
        }
        ad.recordFailure(0, ad.adData, msgs);
        // The failure is recorded before the status update.
        ad.updateStatus(2, 0, ad.getStatusInfo());
    }
}
