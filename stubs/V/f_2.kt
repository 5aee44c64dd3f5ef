// Stand-in for the Compose runtime's MutableVector (its constructor and content are internal in the
// served class): b the content array, d the size; d(x) adds, m() isNotEmpty, o(i) removeAt.
package V

class f_2<T>(@JvmField var b: Array<T?>) {
    @JvmField var d: Int = 0

    fun d(element: T): Boolean {
        if (d == b.size) b = b.copyOf(maxOf(16, b.size * 2))
        b[d++] = element
        return true
    }

    fun m(): Boolean = d != 0

    @Suppress("UNCHECKED_CAST")
    fun o(index: Int): T {
        val element = b[index] as T
        System.arraycopy(b, index + 1, b, index, d - index - 1)
        b[--d] = null
        return element
    }
}
