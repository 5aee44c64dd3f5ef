/*
 * Builds the label shown inside a button, in one of four layouts picked by variant, with the
 * content flag choosing between two looks for each layout. Callers use it as a three-argument
 * function: p1 is cast to D.h0_2 and not read after that, p2 is the composer and p3 an Int of
 * flags. Variants 0 and 1 pass one of two resource strings to K2_2.b. Variant 2 passes either a
 * fixed literal or g9.a_2.B() followed by a resource string. Any other variant calls either R1_2.b
 * or K2_2.b. In this document, ReferralTaskCard builds it with variant 0 and its seconds flag as
 * content.
 */
package app.spin

import T.*
import R.E0_2
import R.K2_2
import R.R1_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the buttons on the referral screen. [variant] picks which button is drawn,
 * [content] switches between its two states.
 */
class ReferralButtonContent(
    @JvmField val content: Boolean,
    @JvmField val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Variant values other than 0, 1 and 2, negatives included, fall to the else branch.
        when (variant) {
            0 -> {
                p1 as D.h0_2
                val c = p2 as T.l_2
                val flags = (p3 as Number).toInt()
                // The flags are masked with 81 and compared to 16, for example 16 and 81 is 16, 18
                // and 81 is 16, and 17 and 81 is 17; on 16 with c.D() true only c.Q() runs, and
                // because && short-circuits, D() is not called when the mask test fails; every
                // variant opens with this same test.
                if (flags and 81 == 16 && (c as T.p_2).D()) {
                    (c as T.p_2).Q()
                } else {
                    // content picks the resource id, and each choice passes its own key to
                    // a7.e_2.n, -621043632 for true and -621043589 for false, so the two texts
                    // never share a key.
                    val text = if (content) {
                        val composer = c as T.p_2
                        a7.e_2.n(composer, -621043632, 2131755120, composer, false)
                    } else {
                        val composer = c as T.p_2
                        a7.e_2.n(composer, -621043589, 2131755516, composer, false)
                    }
                    val weight = N0.k.j
                    K2_2.b(
                        text,
                        null,
                        0L,
                        J3.a_2.A(12),
                        null,
                        weight,
                        null,
                        J3.a_2.A(1),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        c,
                        12782592,
                        0,
                        130902
                    )
                }
            }
            // Same steps as variant 0; only the keys, the resource ids and the argument 10 instead
            // of 12 to J3.a_2.A differ.
            1 -> {
                p1 as D.h0_2
                val c = p2 as T.l_2
                val flags = (p3 as Number).toInt()
                if (flags and 81 == 16 && (c as T.p_2).D()) {
                    (c as T.p_2).Q()
                } else {
                    val text = if (content) {
                        val composer = c as T.p_2
                        a7.e_2.n(composer, 1021125332, 2131755302, composer, false)
                    } else {
                        val composer = c as T.p_2
                        a7.e_2.n(composer, 1021125371, 2131755485, composer, false)
                    }
                    K2_2.b(
                        text,
                        null,
                        0L,
                        J3.a_2.A(10),
                        null,
                        N0.k.j,
                        null,
                        J3.a_2.A(1),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        c,
                        12782592,
                        0,
                        130902
                    )
                }
            }
            2 -> {
                p1 as D.h0_2
                val c = p2 as T.l_2
                val flags = (p3 as Number).toInt()
                if (flags and 81 == 16 && (c as T.p_2).D()) {
                    (c as T.p_2).Q()
                } else if (content) {
                    val composer = c as T.p_2
                    composer.W(-1764024849)
                    val weight = N0.k.h
                    K2_2.b(
                        "AUTHENTICATING...",
                        null,
                        0L,
                        J3.a_2.A(12),
                        null,
                        weight,
                        null,
                        J3.a_2.A(1),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12782598,
                        0,
                        130902
                    )
                    composer.r(false)
                } else {
                    val composer = c as T.p_2
                    // With content false, E0_2.b gets g9.a_2.B() before K2_2.b is called, both
                    // between W(-1764024700) and r(false), so this call order has to be kept.
                    composer.W(-1764024700)
                    val icon = g9.a_2.B()
                    val fill = f0.k.b
                    E0_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(fill, 18f), 0L, composer, 432, 8)
                    // The text comes from a7.e_2.p with fill, 6f and a resource id; unlike
                    // variants 0 and 1, 0L is passed here in the place where they pass
                    // J3.a_2.A(12) or J3.a_2.A(10).
                    K2_2.b(
                        a7.e_2.p(fill, 6f, composer, 2131755231, composer),
                        null,
                        0L,
                        0L,
                        null,
                        N0.k.j,
                        null,
                        J3.a_2.A(1),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12779520,
                        0,
                        130910
                    )
                    composer.r(false)
                }
            }
            else -> {
                p1 as D.h0_2
                val c = p2 as T.l_2
                val flags = (p3 as Number).toInt()
                if (flags and 81 == 16 && (c as T.p_2).D()) {
                    (c as T.p_2).Q()
                } else if (content) {
                    // content true calls only R1_2.b, with a modifier built from 24f and the
                    // colour l0.s_2.b, and passes no text.
                    val composer = c as T.p_2
                    composer.W(70387351)
                    val color = l0.s_2.b
                    R1_2.b(androidx.compose.foundation.layout.c_2.i(f0.k.b, 24f), color, 0.0f, 0L, 0, composer, 54, 28)
                    composer.r(false)
                } else {
                    val composer = c as T.p_2
                    composer.W(70387408)
                    // content false reads the string through j.a_2.J, passes l0.s_2.b as the third
                    // argument, and passes 2 to J3.a_2.A where the other variants pass 1.
                    K2_2.b(
                        j.a_2.J(composer, 2131755227),
                        null,
                        l0.s_2.b,
                        0L,
                        null,
                        N0.k.j,
                        null,
                        J3.a_2.A(2),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12779904,
                        0,
                        130906
                    )
                    composer.r(false)
                }
            }
        }
        // Unit is returned whichever branch ran, including the branch that only calls c.Q().
        return Unit
    }
}
