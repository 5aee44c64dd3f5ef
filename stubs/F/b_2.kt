// R8 name of foundation's GridItemSpan as decompiled lazy-grid code holds it: its packed value (a).
package F

class b_2(@JvmField val a: Long)
