package ads.core

import android.media.MediaPlayer

internal class VideoInfoListener(
    private val player: VideoPlayer,
) : MediaPlayer.OnInfoListener {
    override fun onInfo(
        mp: MediaPlayer,
        what: Int,
        extra: Int,
    ) = with(player) {
        // Restart when audio or video stopped playing because of an I/O error
        if ((what == MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING ||
                what == MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING) &&
            extra == MediaPlayer.MEDIA_ERROR_IO
        ) {
            restart()
        }
        // Returning true marks every info event as handled, whether or not it caused a restart.
        true
    }
}
