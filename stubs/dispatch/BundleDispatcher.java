// Stand-in for a holder that delivers a Bundle to its callback.
package dispatch;

public class BundleDispatcher {
    public BundleCallback callback;
}
