// Stand-in for the Unity Ads SDK's loaded-ad model (an internal type the SDK's open-URL use case takes).
package com.unity3d.ads.core.data.model

class AdObject(val placementId: String)
