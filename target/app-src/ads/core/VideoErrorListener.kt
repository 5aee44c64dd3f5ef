package ads.core

import android.media.MediaPlayer
import tracking.Logger2

internal class VideoErrorListener(
    private val player: VideoPlayer,
) : MediaPlayer.OnErrorListener {
    override fun onError(
        mp: MediaPlayer,
        what: Int,
        extra: Int,
    ) = with(player) {
        val errorData = "error: $what extra: $extra"

        Logger2.warning("AdsMediaPlayer", "MediaPlayer error: $errorData")

        // Errors raised before preparation are only logged.
        if (isPrepared) {
            restart()
        }

        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        true
    }
}
