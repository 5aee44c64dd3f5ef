// Stand-in for Media3's NetworkTypeObserver under a renamed name: the last network type reported.
package device;

public class NetworkTypeObserver {
    public int networkType;

    public static void updateNetworkType(NetworkTypeObserver observer, int networkType) {
        synchronized (observer) {
            observer.networkType = networkType;
        }
    }
}
