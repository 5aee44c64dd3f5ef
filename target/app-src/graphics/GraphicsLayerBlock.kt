package graphics

import Q8.y_2
import kotlin.jvm.internal.Lambda
import l0.K_2
import l0.N_2

class GraphicsLayerBlock(
    val elevation: Float,
    val shape: N_2,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : Lambda<Any?>(1), e9.c_2 {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as K_2
        // Elevation is scaled by scope.s.a(); for example, 4 with a() of 2.5 gives 10.
        scope.r(scope.s.a() * elevation)
        scope.s(shape)
        // Bit 16384 is set only when clip actually changes.
        if (scope.q != clip) { scope.b = scope.b or 16384; scope.q = clip }
        scope.d(ambientColor)
        scope.t(spotColor)
        return y_2.a
    }
}
