// Stand-in for ExoPlayer's ListenerSet as seen from a player: sends an event under its id and keeps it.
package media.player

class PlayerListeners {
    val sent = mutableListOf<Pair<Int, Any?>>()

    fun send(eventId: Int, event: Any?) {
        sent.add(eventId to event)
    }
}
