// Stand-in for the Huawei PPS ad slot request parameters, JSON-serialized for the kit.
package com.huawei.openalliance.ad.beans.parameter;

public class AdSlotParam {
    public boolean preloaded;
    public boolean sdkInfoSet;
    public Object signals;
    public Object extraParam;
    public Object deviceInfo;
    public Object sessionId;
    public String adIds;

    /** Marks the request a preload. */
    public void g() {
        preloaded = true;
    }

    /** Marks the SDK info set. */
    public void q() {
        sdkInfoSet = true;
    }

    public String a() {
        return adIds;
    }

    public void i(Object signals) {
        this.signals = signals;
    }

    public void s(Object extraParam) {
        this.extraParam = extraParam;
    }

    public void D(Object deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void C(Object sessionId) {
        this.sessionId = sessionId;
    }
}
