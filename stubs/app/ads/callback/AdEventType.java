// Stand-in for the HMS Ads app-list event type enum under its renamed package.
package app.ads.callback;

public enum AdEventType {
    DEFAULT,
    OPENED,
    LOADING,
    INSTALLED
}
