// Stand-in for the HMS Ads app download status enum under its renamed package (callers index up to ordinal 10).
package app.ads.callback;

public enum DownloadStatus {
    DOWNLOAD,
    PAUSE,
    RESUME,
    WAITING_FOR_WIFI,
    DOWNLOADING,
    DOWNLOADFAILED,
    DOWNLOADED,
    INSTALL,
    INSTALLING,
    INSTALLED,
    INSTALL_FAILED
}
