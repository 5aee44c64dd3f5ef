// Stand-in for the HMS Ads (PPS) app download task: D() the package name, R() the status (7 installed), q(n) sets the
// progress.
package com.huawei.openalliance.ad.download.app;

public class AppDownloadTask {
    private final String packageName;
    private int status;
    private int progress;

    public AppDownloadTask(String packageName, int status) {
        this.packageName = packageName;
        this.status = status;
    }

    public String D() {
        return packageName;
    }

    public int R() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void q(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
