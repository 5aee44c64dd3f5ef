// R8 name of material3's TopAppBarColors (served) as the decompiled code reads it: packed colours a
// container, b scrolled container, c navigation icon, d title, e action icons.
package R

class L2_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long)
