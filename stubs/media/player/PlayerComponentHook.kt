// Stand-in for the ExoPlayer component that owns the player.
package media.player

class PlayerComponentHook(val player: SilencePlayer)
