// The Chartboost SDK's interstitial callback: the ad callback (ads.callbacks.AdCallback) under another name.
package listeners

typealias CachedAdListener = ads.callbacks.AdCallback
