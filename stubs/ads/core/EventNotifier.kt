// Stand-in for the Chartboost SDK's notifier that sends a named player event to the ad's web view.
package ads.core

class EventNotifier {
    val sent = mutableListOf<String>()

    fun notifyEvent(name: String, webView: Any?) {
        sent.add(name)
    }
}
