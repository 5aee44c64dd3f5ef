// Stand-in for Compose's snapshot state map as its entry iterator sees it: a map whose readable
// record carries a modification count that each put advances.
package app.map

class TrackedMap<K, V> {
    class Record(var modification: Int)

    private val entries = LinkedHashMap<K, V>()
    private val record = Record(0)

    fun readableRecord(): Record = record

    fun put(key: K, value: V): V? {
        record.modification++
        return entries.put(key, value)
    }

    fun get(key: K): V? = entries[key]
}
