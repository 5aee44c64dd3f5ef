// Stand-in for the Chartboost SDK's cache of pending requests.
package ads.core

open class RequestCache
