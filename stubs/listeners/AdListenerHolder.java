// Stand-in for the HMS Ads (PPS) listener registry under its renamed package: the app status listener the media app set.
package listeners;

public final class AdListenerHolder {
    public static volatile AdListener2 appListener;
}
