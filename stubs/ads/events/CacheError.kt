// Stand-in for the Chartboost cache (load) error: its code.
package ads.events

class CacheError(val code: Int)
