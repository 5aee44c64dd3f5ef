// Stand-in for the Huawei PPS instream ad request (placement ad loader): loader, timing, parameters, context and slot;
// the state of one in-stream request, whose onLoadError(code) ends it and reports the failure to the mediator.
package app.ads4;

import android.content.Context;

import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.f3_2;

import loaderconfig.SegmentItem;

public class InstreamRequest {
    public f3_2 loader;
    public long startTime;
    public long endTime;
    public Object requestParams;
    public Context context;
    public String slotId;

    public SegmentItem config;
    public String[] adIds;
    public RequestOptions requestOptions;
    public String adContentUrl;
    public String countryCode;
    public String extraInfo;
    public f3_2 request;
    public long requestTime;
    public int state;

    public InstreamRequest() {
    }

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
