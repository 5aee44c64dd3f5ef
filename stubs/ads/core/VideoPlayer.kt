// Stand-in for the Chartboost SDK's MediaPlayer-backed video player: its state and the calls its listeners make.
package ads.core

import android.media.MediaPlayer
import android.view.View

open class VideoPlayer(val mediaPlayer: MediaPlayer?, var view: View?) {
    var isLoading = false
    var isPrepared = false
    var playRequested = false
    var fileSize = 0L
    var bitrate = 0f
    var videoAd: VideoAd? = null
    val eventNotifier = EventNotifier()
    var width = 0
    var height = 0

    val position: Int
        get() = mediaPlayer?.currentPosition ?: 0

    fun timestamp(): Long = System.currentTimeMillis()

    fun updateSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun start() {
        playRequested = false
        mediaPlayer?.start()
    }

    fun restart() {
        val player = mediaPlayer ?: return
        isPrepared = false
        isLoading = true
        player.reset()
        playRequested = true
    }
}
