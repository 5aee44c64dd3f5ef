// Stand-in for the Chartboost banner ad (renamed package).
package ads.cache

import ads.callbacks.AdCallback

class CachedBanner(listener: AdCallback) : CachedAd(listener)
