// Stand-in for the Chartboost SDK's Open Measurement manager: enablement from config and the SDK context.
package ads.core

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class OpenMeasurementManager(val context: Context, val mediaConfigRef: AtomicReference<MediaConfig?>) {
    val isEnabled: Boolean
        get() = mediaConfigRef.get()?.flags?.omEnabled ?: true
    val isActive: Boolean
        get() = tracking.Logger2.activation.isActivated
    var customReferenceData: String = ""

    companion object {
        @JvmStatic
        fun createPartner(): Any = "Chartboost"
    }
}
