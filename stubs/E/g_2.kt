// R8-merged lambda class of Compose animation (served library, inlined there); kind 2 is an
// AnimatedContent item's visibility test: the state equals the item's key.
package E

class g_2(private val key: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = state == key
}
