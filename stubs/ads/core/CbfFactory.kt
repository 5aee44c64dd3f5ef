// Stand-in for the Chartboost SDK's tracking event of a failed request.
package ads.core

class CbfFactory(
    val name: String,
    val message: String?,
    val appHash: Int,
    val location: String,
    val mediation: Any?,
    val kind: Int
)
