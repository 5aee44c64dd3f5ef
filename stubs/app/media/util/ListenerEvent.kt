// Stand-in for Media3's ListenerSet.Event under a renamed name: what is done to one listener.
package app.media.util

fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
