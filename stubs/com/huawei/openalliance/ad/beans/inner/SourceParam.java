// Stand-in for the Huawei PPS source parameter; i sets its url.
package com.huawei.openalliance.ad.beans.inner;

public class SourceParam {
    public String url;

    public void i(String url) {
        this.url = url;
    }
}
