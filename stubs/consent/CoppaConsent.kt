// Stand-in for the Chartboost SDK's COPPA consent entry: payload is whether the user is a child.
package consent

class CoppaConsent(isChildDirected: Boolean) : ConsentBase() {
    init {
        text = "coppa"
        payload = isChildDirected
    }

    override fun getPayload(): Any = payload
}
