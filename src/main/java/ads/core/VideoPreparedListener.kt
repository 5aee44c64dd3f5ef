/*
 * Once the media is prepared, sizes the video to the view, records the ad's start time and
 * duration, marks the player prepared, estimates the bitrate, and starts only if playback was
 * requested.
 */
package ads.core

import android.media.MediaPlayer

internal class VideoPreparedListener(
    private val player: VideoPlayer,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) = with(player) {
        isLoading = false

        val duration = mp.duration

        updateSize(view?.width ?: 0, view?.height ?: 0)

        videoAd?.apply {
            startTimestamp = timestamp()
            this.duration = duration
            onLoaded()
        }

        isPrepared = true

        if (fileSize > 0 && duration > 0) {
            val fileSizeMb = fileSize / 1_000_000f
            val durationMin = duration / (1000f * 60)

            // For example, 15,000,000 bytes over 60,000 ms gives 15 / 1000 / (1 × 0.0075) = 2.
            bitrate = fileSizeMb / 1000 / (durationMin * 0.0075f)
        }

        if (playRequested) {
            start()
        }
    }
}
