// Stand-in for Compose foundation's OffsetProvider (internal): where a selection handle points.
package N

fun interface P {
    fun a(): Long
}
