// The Chartboost SDK's cache (load) error under another name.
package ads.events

typealias LoadError = CacheError
