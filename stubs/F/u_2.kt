// R8 name of foundation's lazy-grid slot sizes and positions (internal to the served library).
package F

class u_2(@JvmField val a: IntArray, @JvmField val b: IntArray)
