package enums

import Y8.a_2
import java.io.Serializable
import kotlin.collections.AbstractList

/**
 * Constants sit at their ordinal, so membership and index take one array lookup instead of a scan.
 */
class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), a_2<T>, Serializable {

    override val size: Int
        get() = entries.size

    /**
     * getOrNull yields null rather than throwing when the ordinal lies past the array.
     */
    override fun contains(element: T) =
        entries.getOrNull(element.ordinal) == element

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val index = element.ordinal
        return if (entries.getOrNull(index) != element) -1 else index
    }

    /**
     * Each constant occurs once, so the last index equals the first.
     */
    override fun lastIndexOf(element: T) =
        indexOf(element)
}
