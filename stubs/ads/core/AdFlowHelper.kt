// Stand-in for the Chartboost SDK's timing body of a request.
package ads.core

data class AdFlowHelper(val currentTimeMillis: Long, val nanoTime: Long, val uptimeMillis: Long)
