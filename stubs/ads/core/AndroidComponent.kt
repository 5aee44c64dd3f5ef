// The ad SDK's Android component (context, preferences, handler) is PlayerResources under another name.
package ads.core

typealias AndroidComponent = PlayerResources
