// Stand-in for the Compose runtime's SnapshotStateObserver.ObservedScopeMap (internal): a is the
// onChanged callback, g the scopes invalidated since the last flush, held like androidx.collection's
// ScatterSet (elements b, metadata words a of eight control bytes, a byte below 128 marking a full
// slot, the last group holding seven slots, then one sentinel word); b() clears it.
package d0

class v_2(@JvmField val a: Function1<Any?, Unit>) {
    @JvmField val g = Invalidated()

    class Invalidated {
        @JvmField var b: Array<Any?> = arrayOfNulls(7)
        @JvmField var a: LongArray = emptyMetadata(1)
        private var size = 0

        fun add(element: Any?): Boolean {
            for (i in 0 until size) if (b[i] == element) return false
            if (size == b.size) {
                val groups = (b.size + 1) / 8 * 2
                val old = b.copyOf(size)
                b = arrayOfNulls(groups * 8 - 1)
                a = emptyMetadata(groups)
                size = 0
                for (e in old) put(e)
            }
            put(element)
            return true
        }

        private fun put(element: Any?) {
            b[size] = element
            val word = size shr 3
            val shift = (size and 7) * 8
            a[word] = (a[word] and (0xffL shl shift).inv()) or ((element.hashCode() and 0x7f).toLong() shl shift)
            size++
        }

        fun b() {
            b.fill(null)
            a = emptyMetadata(a.size - 1)
            size = 0
        }

        private fun emptyMetadata(groups: Int) = LongArray(groups + 1) { -9187201950435737472L }.also { it[groups] = -1L }
    }
}
