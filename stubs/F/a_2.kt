// R8 name of foundation's GridCells.Fixed as decompiled code holds it: the column count (a).
package F

class a_2(@JvmField val a: Int)
