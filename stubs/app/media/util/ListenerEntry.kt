// Stand-in for Media3's ListenerSet.ListenerHolder under a renamed name: a listener with its event flags.
package app.media.util

class ListenerEntry(val listener: Any?) {
    val flags: MutableSet<Int> = LinkedHashSet()
    var released = false
    var iterationEventPending = false
}
