// Stand-in for the Chartboost SDK's holder of the app id and signature given at start.
package ads.core

object SdkHolder {
    class SdkContext {
        var appId: String? = null
        var appSignature: String? = null
    }

    @JvmField
    val sdkContext = SdkContext()
}
