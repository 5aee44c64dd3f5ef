// Stand-in for the Chartboost SDK's impression error (why an impression could not be built).
package ads.core

class ImpressionError(val code: Int)
