// Stand-in for the Open Measurement SDK's MediaEvents of a session: publishes player events.
package ads.core

class OmMediaEvents(val adSession: OmAdSession) {
    fun start(duration: Float, volume: Float) {
        adSession.statePublisher.publishEvent("start")
    }

    fun setVolume(volume: Float) {
        adSession.statePublisher.publishEvent("volumeChange")
    }
}
