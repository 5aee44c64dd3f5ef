// The Chartboost SDK's cache (load) event under another name.
package ads.events

typealias LoadEvent = CacheEvent
