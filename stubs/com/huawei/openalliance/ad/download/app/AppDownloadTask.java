// Stand-in for the Huawei PPS app download task: h()/D() its package name, R() the status (7 installed), q(n) sets the
// progress.
package com.huawei.openalliance.ad.download.app;

public class AppDownloadTask {
    public String packageName;
    private int status;
    private int progress;

    public AppDownloadTask() {
    }

    public AppDownloadTask(String packageName, int status) {
        this.packageName = packageName;
        this.status = status;
    }

    public String h() {
        return packageName;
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
