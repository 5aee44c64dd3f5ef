package com.huawei.hms.ads.instreamad;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.annotation.GlobalApi;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.f3_2;
import com.huawei.hms.ads.z2;
import com.huawei.openalliance.ad.beans.inner.PlacementAdReqParam;
import com.huawei.openalliance.ad.beans.metadata.Video;
import com.huawei.openalliance.ad.inter.HiAd;

import java.util.Arrays;

import loaderconfig.SegmentItem;
import app.ads4.InstreamRequest;
import tasks.AdRequestTask;
import adrequest.AdRequestParams;
import signals.SignalBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import ads.runtime.TaskExecutor;
import ads.runtime.DeviceChecker;
import ads.runtime.AdUtils;
import ads.runtime.DeviceInfoUtils;

/**
 * Public loader for in-stream ads. All of its state lives in one f3_2 object, which the Builder
 * fills and build() hands over without copying.
 */
@GlobalApi
public class InstreamAdLoader {

    public f3_2 a;

    /**
     * Reports the h flag that loadAd checks and sets. It is not cleared anywhere in this class.
     */
    @GlobalApi
    public boolean isLoading() {
        return a.h;
    }

    /**
     * The checks run in a fixed order (unit id, then totalDuration, then h) before any state
     * changes. Each failure reports a code through a() and returns without sending anything.
     */
    @GlobalApi
    public void loadAd(AdParam adParam) {
        f3_2 request = this.a;
        final String adid = request.a;
        if (TextUtils.isEmpty(adid)) {
            request.a(1);
            d1_2.g("InstreamAdLoadMediator", "ad unit id is invalid.");
            return;
        }
        // Zero counts as invalid, so a loader built without calling setTotalDuration never loads.
        if (request.e <= 0) {
            request.a(1);
            d1_2.g("InstreamAdLoadMediator", "totalDuration is invalid.");
            return;
        }
        // Rejects an overlapping load with code 4. h is set only further down, once an
        // InstreamRequest exists.
        if (request.h) {
            request.a(4);
            d1_2.g("InstreamAdLoadMediator", "ad is loading.");
            return;
        }
        Context context = request.b;
        final z2 z2Var = z2.a();

        z2Var.b(context, null);

        // With a null adParam no new InstreamRequest is built, and one left from an earlier call
        // is reused as it is.
        if (adParam != null) {
            final String[] adIds = {adid};

            SegmentItem loaderConfig = request.g;
            if (loaderConfig != null) {
                loaderConfig.requestConfig = SignalBuilder.convert(adParam.a());
                // Gives the config its own one-element copy of the id array.
                loaderConfig.adIds = Arrays.copyOf(adIds, 1);
                loaderConfig.deviceType = request.i;
                loaderConfig.enabled = true;
                // Every load with a non-null adParam replaces any previous InstreamRequest with a
                // new one.
                request.c = new InstreamRequest(loaderConfig);
                adParam.getTargetingContentUrl();
                adParam.getGender();
                adParam.getKeywords();
                request.c.extraInfo = adParam.a.i;
                HiAd.getInstance(context).setCountryCode(adParam.a.f);
            }
        }

        // If no InstreamRequest exists, for example on a first call with a null adParam, loadAd
        // returns without any callback and h stays unset.
        final InstreamRequest placementAdLoader = request.c;
        if (placementAdLoader != null) {
            request.h = true;
            int totalDuration = request.e;
            int maxCount = request.f;
            placementAdLoader.request = request;
            placementAdLoader.requestTime = System.currentTimeMillis();
            d1_2.g("PlacementAdLoader", "loadAds");
            Context context2 = placementAdLoader.context;
            if (!AdUtils.isAdsBaseVersionValid(context2)) {
                d1_2.e("PlacementAdLoader", "api level too low");
                placementAdLoader.onLoadError(1001);
                return;
            }
            String extraInfo = null;
            if (!TextUtils.isEmpty(null)) {
                try {
                    new JSONObject((String) null);
                } catch (JSONException e) {
                    d1_2.e("PlacementAdLoader", "extra info is not json string");
                    d1_2.e("PlacementAdLoader", "extra info is invalid");
                    placementAdLoader.onLoadError(804);
                    return;
                }
            }
            // State 2 means a request is already in flight. A second load before it finishes fails
            // with 801 instead of waiting.
            if (2 == placementAdLoader.state) {
                d1_2.g("PlacementAdLoader", "waiting for request finish");
                placementAdLoader.onLoadError(801);
                return;
            }
            String[] adIds2 = placementAdLoader.adIds;
            if (adIds2 == null || adIds2.length == 0) {
                d1_2.e("PlacementAdLoader", "empty ad ids");
                placementAdLoader.onLoadError(802);
                return;
            }
            if (totalDuration <= 0) {
                d1_2.e("PlacementAdLoader", "invalid totalDuration.");
                placementAdLoader.onLoadError(804);
                return;
            }
            // A maxCount of 0 passes this check. Only negative values fail with 804.
            if (maxCount < 0) {
                d1_2.e("PlacementAdLoader", "invalid maxCount");
                placementAdLoader.onLoadError(804);
                return;
            }
            // The state is set before the task is queued, so a later loadAds call fails with 801
            // until the state changes.
            placementAdLoader.state = 2;
            RequestOptions requestOptions = placementAdLoader.requestOptions;
            AdUtils.sendAsyncLocation(context2, requestOptions);
            Video video = new Video(0);
            AdRequestParams adReq = new AdRequestParams();
            adReq.adIds = Arrays.asList(adIds2);
            adReq.contentUrl = placementAdLoader.adContentUrl;
            adReq.isTest = false;
            adReq.requestType = 1;
            adReq.screenWidth = DeviceInfoUtils.getScreenWidth(context2);
            adReq.screenHeight = DeviceInfoUtils.getScreenHeight(context2);
            adReq.requestConfig = SignalBuilder.convert(requestOptions);
            adReq.extraInfo = extraInfo;
            adReq.maxCount = maxCount;
            adReq.totalDuration = totalDuration;
            adReq.setExtras(placementAdLoader.extraInfo);
            adReq.video = video;
            PlacementAdReqParam placementAdReqParam = new PlacementAdReqParam();
            placementAdReqParam.b(null);
            placementAdReqParam.c(placementAdLoader.countryCode);
            // Uses the same requestTime value that was stamped on the loader above.
            placementAdReqParam.a(placementAdLoader.requestTime);
            // The request runs on TaskExecutor, so loadAd returns before any result arrives.
            TaskExecutor.execute(new AdRequestTask(
                    placementAdLoader, adReq, placementAdReqParam, 21));
        }
    }

    @GlobalApi
    public static class Builder {
        public final f3_2 a;

        /**
         * Holds the application context, not the given one, so the loader does not keep an
         * Activity alive.
         */
        @GlobalApi
        public Builder(Context context, String adUnitId) {
            this.a = new f3_2();
            this.a.h = false;
            this.a.a = adUnitId;
            this.a.b = context.getApplicationContext();
            SegmentItem loaderConfig = new SegmentItem(0);
            // loadAd overwrites this with the value of i before the config is used.
            loaderConfig.deviceType = 4;
            loaderConfig.context = context.getApplicationContext();
            this.a.g = loaderConfig;
            this.a.i = DeviceChecker.getDeviceType(context.getApplicationContext());
        }

        @GlobalApi
        public Builder setInstreamAdLoadListener(InstreamAdLoadListener instreamAdLoadListener) {
            this.a.d = instreamAdLoadListener;
            return this;
        }

        @GlobalApi
        public Builder setTotalDuration(int totalDuration) {
            this.a.e = totalDuration;
            return this;
        }

        @GlobalApi
        public Builder setMaxCount(int maxCount) {
            this.a.f = maxCount;
            return this;
        }

        @GlobalApi
        public InstreamAdLoader build() {
            // The builder and the loader share one object, so setters called after build() still
            // change the built loader.
            InstreamAdLoader adloader = new InstreamAdLoader();
            adloader.a = this.a;
            return adloader;
        }
    }
}
