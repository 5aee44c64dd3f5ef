// Stand-in for the Chartboost SDK's device identity body (advertising id and its state).
package ads.core

class Identity(val advertisingId: String?, val trackingState: Int)
