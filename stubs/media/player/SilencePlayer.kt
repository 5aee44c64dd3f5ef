// Stand-in for ExoPlayer's ExoPlayerImpl as seen from the skip-silence trigger: the flag and the listeners.
package media.player

class SilencePlayer {
    var skipSilence = false
    val listeners = PlayerListeners()
}
