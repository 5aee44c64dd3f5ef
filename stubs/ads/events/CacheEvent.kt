// Stand-in for the Chartboost cache (load) event: the ad it is about.
package ads.events

class CacheEvent(val ad: Any?)
