// Stand-in for the Chartboost SDK's tracking event of a consent error.
package ads.core

class ConsentErrorEvent(
    val name: String,
    val message: String,
    val adType: String,
    val location: String,
    val mediation: Any?,
    val kind: Int
)
