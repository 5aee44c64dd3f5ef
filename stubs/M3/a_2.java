// Stand-in for the Chartboost SDK (R8-renamed classes the app calls), with only the called members: cache reports loaded on the main looper, show reports shown, impression, reward (rewarded) and dismissed; no network.
package M3;

/** Chartboost cache error: [b] the cause. */
public class a_2 {
    public final int a;
    public final Exception b;

    public a_2(int a, Exception b) {
        this.a = a;
        this.b = b;
    }
}
