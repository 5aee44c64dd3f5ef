/*
 * Wraps the iterator's current map entry so that setting a value writes it back into the
 * underlying map.
 */
package app.map

import java.util.ConcurrentModificationException

class WriteThroughEntry<K, V>(
    val owner: MapEntryIterator<K, V>
) : MutableMap.MutableEntry<K, V> {

    /**
     * Key and value are captured once from the iterator's current entry, which must be non-null at
     * construction.
     */
    override val key: K = owner.current!!.key

    var currentValue: V = owner.current!!.value

    override val value: V
        get() = currentValue

    // Override setValue to update both the wrapper and the original map
    override fun setValue(newValue: V): V {
        // After the put, the iterator takes the map's new modification count, so this entry's own
        // write does not trip the check later.
        if (owner.map.readableRecord().modification != owner.modification) throw ConcurrentModificationException()

        val oldValue = value
        owner.map.put(key, newValue)
        owner.modification = owner.map.readableRecord().modification
        currentValue = newValue

        return oldValue
    }

}
