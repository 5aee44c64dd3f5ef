// Stand-in for the Huawei PPS app download task; h is its package name.
package com.huawei.openalliance.ad.download.app;

public class AppDownloadTask {
    public String packageName;

    public String h() {
        return packageName;
    }
}
