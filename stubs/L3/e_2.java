// Stand-in for the Chartboost SDK (R8-renamed classes the app calls), with only the called members: cache reports loaded on the main looper, show reports shown, impression, reward (rewarded) and dismissed; no network.
package L3;

/** Chartboost rewarded callback. */
public interface e_2 {
    void onAdClicked(M3.d_2 event, M3.c_2 error);

    void onAdDismiss(M3.e_2 event);

    void onAdLoaded(M3.b_2 event, M3.a_2 error);

    void onAdRequestedToShow(M3.i_2 event);

    void onAdShown(M3.i_2 event, M3.h_2 error);

    void onImpressionRecorded(M3.f_2 event);

    void onRewardEarned(M3.g_2 event);
}
