package app.ui.ads

import com.google.android.gms.internal.ads.UC
import kotlin.jvm.internal.Lambda

/**
 * Draw callback built by DashedBorderLambda. condition is read on every call, so the image appears
 * or disappears without rebuilding this object.
 */
class DrawBorderLambda(
    @JvmField val condition: A.b_2,
    @JvmField val flipHorizontally: Boolean,
    @JvmField val image: l0.e_2,
    @JvmField val colorFilter: l0.k
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val drawScope = (p1 as n0.c_2) as A0.I_2
        drawScope.b()
        if (condition.invoke() as Boolean) {
            val flip = flipHorizontally
            val image = this.image
            val colorFilter = this.colorFilter
            if (flip) {
                // Mirror horizontally around the pivot, draw, then restore the canvas and size
                val drawParams: n0.b_2 = drawScope.b
                val pivot = drawParams.R()
                val drawContext: c0.m_2 = drawParams.c
                // Saved before the save and scale so it can be put back after the restore. Keep
                // these steps in this order.
                val previousSize = drawContext.k()
                drawContext.j().f()
                (drawContext.c as k2.t_2).l(-1.0f, 1.0f, pivot)
                UC.m(drawScope, image, colorFilter)
                drawContext.j().m()
                drawContext.o(previousSize)
            } else {
                UC.m(drawScope, image, colorFilter)
            }
        }
        return Unit
    }
}
