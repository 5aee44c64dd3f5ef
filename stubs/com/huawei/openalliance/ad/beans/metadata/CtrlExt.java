// Stand-in for the HMS Ads (PPS) CtrlExt bean: l() is its show flag ("1" shows).
package com.huawei.openalliance.ad.beans.metadata;

public class CtrlExt {
    public String showFlag;

    public String l() {
        return showFlag;
    }
}
