// Stand-in for the Chartboost SDK's log tag of the OM SDK manager.
package ads.core

object OmsdkLogTags {
    @JvmField
    val TAG: String = OpenMeasurementManager::class.java.simpleName
}
