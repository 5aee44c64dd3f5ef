// Stand-in for the Chartboost SDK's log tag of the OM session builder.
package ads.core

object OmSessionBuilderLogTags {
    @JvmField
    val TAG: String = OpenMeasurementSessionBuilder::class.java.simpleName
}
