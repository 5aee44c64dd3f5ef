// Stand-in for the Compose runtime's KeyInfo (internal): a group's key (a) and object key (b).
package T

class M_2(@JvmField val a: Int, @JvmField val b: Any?)
