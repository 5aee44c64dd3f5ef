// The Chartboost SDK's rewarded callback: the ad callback (ads.callbacks.AdCallback) under another name.
package listeners

typealias SecondaryAdListener = ads.callbacks.AdCallback
