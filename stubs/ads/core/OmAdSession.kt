// Stand-in for the Open Measurement SDK's AdSession: a registered ad view and the events it publishes.
package ads.core

import android.view.View
import android.webkit.WebView
import events.OmAdEvents
import java.lang.ref.WeakReference

class OmAdSession(val configuration: Any, val context: Any) {
    var started = false
    var finished = false
    private var adView = WeakReference<View>(null)
    val statePublisher = StatePublisher()

    inner class StatePublisher {
        var adEvents: OmAdEvents? = null
        val published = mutableListOf<String>()

        fun currentWebView(): WebView? = adView.get() as? WebView

        fun publishEvent(name: String) {
            published.add(name)
            bridge.OmJsBridge.callMethod(currentWebView(), "publishMediaEvent", name)
        }
    }

    fun registerAdView(view: View) {
        adView = WeakReference(view)
    }

    fun startSession() {
        started = true
    }

    fun finish() {
        finished = true
    }
}
