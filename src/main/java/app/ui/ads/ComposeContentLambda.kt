/*
 * Wraps two captured composable calls as Function2 content, with the variant chosen by the
 * constructor. Variant 0 passes a g1_2 value through v0_2.p.a and runs an a_2 content lambda,
 * built from the element, both flags and the source, under T.q_2.a. Variant 1 forwards
 * interaction, colors and shape with both flags to z1_2.a.a. Both variants can take the Q() path
 * instead of composing when the masked changed bits equal 2 and D() is true.
 */
package app.ui.ads

import B0.g1_2
import T.*
import B0.v0_2
import N.P
import N.a_2
import R.v2_2
import R.z1_2
import T.h0_2
import androidx.compose.ui.Modifier.Element as SuspendPointerInputElement
import kotlin.jvm.internal.Lambda

/**
 * The three value fields hold different types per variant, and invoke casts them according to the
 * variant.
 */
class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the captured calls runs in invoke
    @JvmField val variant: Int
    @JvmField val firstValue: Any?
    @JvmField val secondValue: Any?
    @JvmField val firstFlag: Boolean
    @JvmField val thirdValue: Any?
    @JvmField val secondFlag: Boolean

    /**
     * Variant 0 stores the element in secondValue and the source in thirdValue.
     */
    constructor(localValue: g1_2, element: SuspendPointerInputElement, firstFlag: Boolean, source: P, secondFlag: Boolean) : super(2) {
        variant = 0
        firstValue = localValue
        secondValue = element
        this.firstFlag = firstFlag
        thirdValue = source
        this.secondFlag = secondFlag
    }

    constructor(firstFlag: Boolean, secondFlag: Boolean, interaction: C.l_2, colors: v2_2, shape: l0.N_2) : super(2) {
        variant = 1
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        firstValue = interaction
        secondValue = colors
        thirdValue = shape
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as T.l_2
                // Variant 0 masks with 0xb. Example: 2 gives 2 and can skip, while 3 gives 3 and
                // always composes.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as T.p_2).D()) {
                    (composer as T.p_2).Q()
                } else {
                    val provided: h0_2 = v0_2.p.a(firstValue as g1_2)
                    val element = secondValue as SuspendPointerInputElement
                    val source = thirdValue as P
                    val second = secondFlag
                    val first = firstFlag
                    // The a_2 arguments are ordered element, first flag, source, second flag,
                    // which differs from the constructor's order.
                    T.q_2.a(provided, b0.f_2.b(composer, -1338858912, a_2(element, first, source, second)), composer, 56)
                }
                return Unit
            }
            else -> {
                val composer = p1 as T.l_2
                // Variant 1 masks with 3, so only the low two bits decide the skip.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.p_2).D()) {
                    (composer as T.p_2).Q()
                } else {
                    // Both 0.0f arguments are fixed here and do not come from the captured fields.
                    z1_2.a.a(firstFlag, secondFlag, firstValue as C.l_2, secondValue as v2_2, thirdValue as l0.N_2, 0.0f, 0.0f, composer, 12582912,
                        96)
                }
                return Unit
            }
        }
    }
}
