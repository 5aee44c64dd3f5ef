// Stand-in for the Chartboost SDK's playing video ad: its timing, completion state and OM tracker.
package ads.core

open class VideoAd(val adContext: AdContext?, val omTracker: OmVideoTracker) {
    var startTimestamp = 0L
    var duration = 0
    var completed = false
    var loaded = false

    fun markCompleted(completed: Boolean) {
        this.completed = completed
    }

    fun onLoaded() {
        loaded = true
    }
}
