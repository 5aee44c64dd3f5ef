// The Chartboost SDK's ad callback under another name (ads.callbacks.AdCallback).
package ads.callbacks

typealias AdEventCallback = AdCallback
