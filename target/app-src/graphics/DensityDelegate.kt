package graphics

import P1.o_2
import U0.b_2
import n4.h_2

class DensityDelegate : b_2 {
    var layoutNode: h_2? = null
    var densityProvider: DensityProvider = CbbFactory.initial
    /**
     * Divides by the density from a(); for example, 30 at density 2.0 gives 15.0.
     */
    override fun B(i: Int): Float = i / a()
    override fun D(f: Float): Float = f / a()
    override fun G(): Float = densityProvider.get().G()
    override fun J(f: Float): Float = f * a()
    override fun Q(f: Float): Int = o_2.b(f, this)
    override fun U(l: Long): Long = o_2.f(l, this)
    override fun X(l: Long): Float = o_2.e(l, this)
    override fun a(): Float = densityProvider.get().a()
    override fun h(l: Long): Long = o_2.d(l, this)
    override fun o(l: Long): Float = o_2.c(l, this)
    /**
     * Converts to density-independent units first, then hands the result to o_2.g.
     */
    override fun v(f: Float): Long = o_2.g(D(f), this)
    fun createLayoutNode(block: e9.c_2): h_2 {
    val result = h_2(27, false)
    result.c = block as kotlin.jvm.internal.Lambda<*>
    // Only the most recently created node is kept.
    this.layoutNode = result
    return result
}
}
