// Stand-in for the Chartboost SDK initializer: queued start callbacks, start state, session and privacy
// settings; with no network a start completes at once without error.
package ads.core

import ads.callbacks.StartCallback
import ads.events.StartError
import java.util.concurrent.atomic.AtomicReference

class SdkInitializer {
    val startCallbacks = mutableListOf<AtomicReference<StartCallback?>>()
    var started = false
    var initialized = false
    var firstSession = true
    val session = SdkSession()
    val privacy = HashMap<String, Any?>()
    var setUpDone = false

    fun setUp() {
        setUpDone = true
        session.count++
    }

    fun start(appId: String, appSignature: String) {
        initialized = true
        complete(null)
        finishStart()
    }

    fun complete(error: StartError?) {
        for (ref in startCallbacks) ref.getAndSet(null)?.onStartCompleted(error)
        startCallbacks.clear()
    }

    fun finishStart() {
        started = initialized
    }
}
