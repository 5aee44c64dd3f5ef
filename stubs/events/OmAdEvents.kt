// Stand-in for the Open Measurement SDK's AdEvents of a session: signals the ad loaded.
package events

import ads.core.OmAdSession

class OmAdEvents(val adSession: OmAdSession, val kind: Int) {
    fun sendLoaded() {
        adSession.statePublisher.publishEvent("loaded")
    }
}
