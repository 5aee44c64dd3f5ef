// Stand-in for the Chartboost SDK's sender of ad API callbacks.
package ads.core

open class RewardedLoadedAction
