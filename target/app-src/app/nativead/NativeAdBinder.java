package app.nativead;

import android.view.View;

import com.huawei.hms.ads.d0_2;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.i_2;

import ads.ui.VideoAdController;
import ads.ui.LabelPresenter;

/**
 * 将NativeAd绑定到视图，并根据广告的创意类型切换两个子视图的可见性。
 */
public final class NativeAdBinder {
    public VideoAdController primaryView;
    public LabelPresenter secondaryView;
    public i_2 contentData;

    /**
     * Ads that are not d0_2, or whose b is null, leave both the binder and the views unchanged.
     */
    public final void bindAd(NativeAd nativeAd){
        if(nativeAd instanceof d0_2){
            i_2 contentData = ((d0_2)nativeAd).b;
            if(contentData!=null){
                this.contentData = contentData;
                contentData.s();
                if(contentData instanceof i_2){
                    NativeAdConfiguration nativeConfig =((i_2)contentData).t;
                    if(nativeConfig!=null){
                        nativeConfig.getVideoConfiguration();
                    }
                }
                boolean z = false;
                // Creative types 13 and 113 show the label view and hide the video controller;
                // every other type does the opposite.
                if(this.contentData.c() == 13||this.contentData.c() == 113){
                    z = true;
                }
                // Both views must be set before binding, since they are used without null checks.
                LabelPresenter labelPresenter = this.secondaryView;
                VideoAdController videoAdController = this.primaryView;
                if(z){
                    videoAdController.setVisibility(View.GONE);
                    labelPresenter.setVisibility(View.VISIBLE);
                }else {
                    labelPresenter.setVisibility(View.GONE);
                    videoAdController.setVisibility(View.VISIBLE);
                }
            }
        }
    }


}
