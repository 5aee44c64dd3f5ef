// Stand-in for the Chartboost SDK's request body builder component, made from its collaborators.
package ads.core

import android.content.Context
import java.util.concurrent.ScheduledExecutorService

class CbsFactory2(
    val context: Context,
    val identity: BoostAuthCallback,
    val session: Any,
    val identityProvider: Any,
    val backgroundExecutor: ScheduledExecutorService,
    val settings: Any?,
    val privacyApi: PrivacyApi
) {
    companion object {
        @JvmField
        val reported: MutableList<CbfFactory> = java.util.Collections.synchronizedList(mutableListOf())

        @JvmStatic
        fun report(event: CbfFactory) {
            reported.add(event)
        }
    }
}
