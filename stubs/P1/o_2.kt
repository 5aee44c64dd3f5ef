// R8 name of a merged helper of decompiled remember chains: n = the remembered number as an Int, then
// end the current replaceable group and start the next one under key; o = string concatenation.
package P1

import androidx.compose.runtime.Composer

object o_2 {
    @JvmStatic
    fun o(first: String?, second: Any?): String = first + second

    @JvmStatic
    fun n(value: Number, composer: Composer, isNode: Boolean, key: Int): Int {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return value.toInt()
    }
}
