// Stand-in for the Chartboost SDK (R8-renamed classes the app calls), with only the called members: cache reports loaded on the main looper, show reports shown, impression, reward (rewarded) and dismissed; no network.
package M3;

/** Chartboost dismiss event: [a] the ad location. */
public class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }
}
