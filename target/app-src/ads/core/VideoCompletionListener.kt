package ads.core

import android.media.MediaPlayer

internal class VideoCompletionListener(
    private val player: VideoPlayer,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        with(player) {
            // Playback counts as finished when it stopped within the last 5% of the duration
            val bufferDuration = mp.duration * 0.05
            val currentPosition = position
            val totalDuration = mp.duration - bufferDuration

            // With a 60,000 ms duration the tolerance is 3,000 ms, so a stop at 57,000 ms or later
            // counts as completed; an earlier stop restarts.
            if (currentPosition >= totalDuration) {
                videoAd?.apply {
                    markCompleted(true)
                    val webView = adContext?.webViewHolder
                    eventNotifier.notifyEvent("videoEnded", webView)
                    omTracker.notifyComplete()
                }
            } else {
                restart()
            }
        }
    }
}
