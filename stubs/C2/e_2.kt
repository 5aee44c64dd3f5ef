// R8 name of foundation's lazy-grid line configuration (internal to the served library): the index of
// its first item (c) and its items' spans (d).
package C2

class e_2(@JvmField val c: Int, @JvmField val d: List<*>)
