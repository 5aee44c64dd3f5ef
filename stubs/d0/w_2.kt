// Stand-in for the Compose runtime's SnapshotStateObserver (internal members): f its scope maps, c
// set while it sends notifications, e the changed-state sets not yet applied; a(observer) applies
// them, invalidating the scopes that read a changed state, and says whether any was invalidated.
package d0

import java.util.concurrent.ConcurrentLinkedQueue

class w_2 {
    @JvmField val f = V.f_2<v_2>(arrayOfNulls(16))
    @JvmField var c = false
    @JvmField val e = ConcurrentLinkedQueue<Set<Any>>()

    /** The states each scope read, by scope map. */
    @JvmField val reads = HashMap<v_2, HashMap<Any, MutableSet<Any?>>>()

    companion object {
        @JvmStatic
        fun a(observer: w_2): Boolean {
            var invalidated = false
            synchronized(observer.f) {
                while (true) {
                    val changed = observer.e.poll() ?: break
                    for (i in 0 until observer.f.d) {
                        val map = observer.f.b[i] as v_2
                        val byState = observer.reads[map] ?: continue
                        for (state in changed) byState[state]?.forEach { if (map.g.add(it)) invalidated = true }
                    }
                }
            }
            return invalidated
        }
    }
}
