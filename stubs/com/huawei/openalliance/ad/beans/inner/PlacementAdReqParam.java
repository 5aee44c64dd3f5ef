// Stand-in for the HMS Ads (PPS) placement request parameters: b(x) the extra, c(code) the country code, a(time) the
// request time.
package com.huawei.openalliance.ad.beans.inner;

public class PlacementAdReqParam {
    public Object extra;
    public String countryCode;
    public long requestTime;

    public void b(Object extra) {
        this.extra = extra;
    }

    public void c(String countryCode) {
        this.countryCode = countryCode;
    }

    public void a(long requestTime) {
        this.requestTime = requestTime;
    }
}
