// Stand-in for the Unity Ads SCAR signals callback.
package signals;

public interface SignalsCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
