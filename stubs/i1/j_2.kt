// Stand-in for AndroidX core's LocaleListCompat under its R8 name: a the wrapped list, b the empty list.
package i1

class j_2(@JvmField val a: m_2) {
    companion object {
        @JvmField
        val b = j_2(m_2(null))
    }
}
