// Stand-in for the HMS Ads (PPS) template descriptor: m() whether it uses a template, l() its id, p() its frequency limit.
package com.huawei.hms.ads;

public class DefaultTemplate {
    public boolean templated;
    public String templateId;
    public Integer frequencyLimit;

    public boolean m() {
        return templated;
    }

    public String l() {
        return templateId;
    }

    public Integer p() {
        return frequencyLimit;
    }
}
