// Stand-in for the HMS Ads (PPS) placement ad loader under its renamed package: the state of one in-stream request;
// onLoadError(code) ends it and reports the failure to the mediator.
package app.ads4;

import android.content.Context;

import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.f3_2;

import loaderconfig.SegmentItem;

public class InstreamRequest {
    public final SegmentItem config;
    public final Context context;
    public final String[] adIds;
    public RequestOptions requestOptions;
    public String adContentUrl;
    public String countryCode;
    public String extraInfo;
    public f3_2 request;
    public long requestTime;
    public int state;

    public InstreamRequest(SegmentItem config) {
        this.config = config;
        this.context = config.context;
        this.adIds = config.adIds;
    }

    public void onLoadError(int errorCode) {
        state = 0;
        if (request != null) {
            request.a(errorCode);
        }
    }
}
