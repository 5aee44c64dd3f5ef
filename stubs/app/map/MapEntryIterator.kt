// Stand-in for Compose's snapshot-map entry iterator under its renamed name: the entry it stands on
// and the modification count it saw when it started.
package app.map

class MapEntryIterator<K, V>(val map: TrackedMap<K, V>) {
    var current: Map.Entry<K, V>? = null
    var modification: Int = map.readableRecord().modification
}
