// Stand-in for Media3's MediaSourceEventListener dispatcher: keeps the events it dispatches.
package app.media.source

class SourceEventDispatcher {
    val events = mutableListOf<Triple<Int, MediaPeriodRef?, CbbFactory3?>>()

    fun dispatch(windowIndex: Int, period: MediaPeriodRef?, data: CbbFactory3?) {
        events.add(Triple(windowIndex, period, data))
    }
}
