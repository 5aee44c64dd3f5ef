// Stand-in for the Chartboost SDK's request task (an endpoint to call).
package ads.core

open class AdRequestTask(val endpoint: String)
