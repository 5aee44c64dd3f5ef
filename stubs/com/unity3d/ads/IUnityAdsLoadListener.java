// Stand-in for the Unity Ads SDK, with only the members the app calls: initialize, load and show report on the main looper (show: start, then COMPLETED); no network.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
