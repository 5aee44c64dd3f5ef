// The Chartboost interstitial ad is the first commit's CachedAdRequest under another name.
package ads.cache

typealias CachedInterstitial = CachedAdRequest
