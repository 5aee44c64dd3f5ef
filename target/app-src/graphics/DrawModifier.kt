package graphics

import A0.o_2
import f0.m_2

class DrawModifier : m_2(), o_2 {
    var block: kotlin.jvm.internal.Lambda<*>? = null
    /**
     * A null block makes this cast throw, so block must be set before drawing.
     */
    override fun draw(scope: n0.c_2) { (block as e9.c_2).invoke(scope) }
    override fun onMeasureResultChanged() {}
}
