// Stand-in for the Chartboost SDK log tag.
package ads.core

object SdkLog {
    const val TAG = "Chartboost"
}
