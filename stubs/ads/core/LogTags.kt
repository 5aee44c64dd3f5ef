// Stand-in for the Chartboost SDK's log tag of the network type provider.
package ads.core

object LogTags {
    @JvmField
    val TAG: String = NetworkTypeProvider::class.java.simpleName
}
