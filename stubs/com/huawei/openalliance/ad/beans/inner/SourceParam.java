// Stand-in for the HMS Ads (PPS) SourceParam: a() the source URL, f() its description for logs.
package com.huawei.openalliance.ad.beans.inner;

public class SourceParam {
    public String url;

    public String a() {
        return url;
    }

    public String f() {
        return String.valueOf(url);
    }

    /** Sets the source URL. */
    public void i(String url) {
        this.url = url;
    }
}
