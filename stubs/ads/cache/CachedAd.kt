// Stand-in for the Chartboost cached ad base (renamed package): the callback its results go to.
package ads.cache

import ads.callbacks.AdCallback

abstract class CachedAd(val listener: AdCallback)
