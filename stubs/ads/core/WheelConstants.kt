// Stand-in for the Chartboost SDK's identity provider: builds the device identity once and keeps it.
package ads.core

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class WheelConstants(val contextWrapper: Context) {
    var identityInfo: Identity? = null
    val identityLazy: Lazy<Any> = lazy { AtomicReference<Identity>() }

    fun initialize() {
        val identity = createIdentity(contextWrapper)
        identityInfo = identity
        @Suppress("UNCHECKED_CAST")
        (identityLazy.value as AtomicReference<Identity>).set(identity)
    }

    fun createIdentity(context: Context): Identity = Identity(null, 3)
}
