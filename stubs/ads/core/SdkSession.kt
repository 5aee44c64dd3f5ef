// Stand-in for the Chartboost session counter.
package ads.core

class SdkSession(var count: Int = 0)
