// Stand-in for a library class under its R8 name (which one is unknown): made from a T3.b_2 and a
// kind, holding both.
package T3

class a_2(@JvmField val a: b_2, @JvmField val b: Int)
