// Stand-in for the scroll-delta consumer of Compose foundation's text-field scroller (internal), under
// its R8 name (kind 19): moves the position's offset by the delta within 0..maximum, returns what it used.
package A

import L.B0_2

class K_2(private val position: B0_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? {
        val old = position.b.floatValue
        position.b.floatValue = (old + delta as Float).coerceIn(0f, position.maximum.floatValue)
        return position.b.floatValue - old
    }
}
