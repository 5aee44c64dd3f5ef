// Stand-in for the Chartboost rewarded ad (renamed package).
package ads.cache

import ads.callbacks.AdCallback

class CachedRewarded(listener: AdCallback) : CachedAd(listener)
