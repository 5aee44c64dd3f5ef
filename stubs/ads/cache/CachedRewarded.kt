// The Chartboost rewarded ad is the first commit's SecondaryCachedAdRequest under another name.
package ads.cache

typealias CachedRewarded = SecondaryCachedAdRequest
