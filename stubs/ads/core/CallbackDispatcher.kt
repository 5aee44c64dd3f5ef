// Stand-in for the Chartboost callback dispatcher's ad description for log messages.
package ads.core

object CallbackDispatcher {
    fun describe(ad: Any?): String = if (ad == null) "null ad" else ad.javaClass.simpleName
}
