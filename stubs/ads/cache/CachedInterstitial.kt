// Stand-in for the Chartboost interstitial ad (renamed package).
package ads.cache

import ads.callbacks.AdCallback

class CachedInterstitial(listener: AdCallback) : CachedAd(listener)
