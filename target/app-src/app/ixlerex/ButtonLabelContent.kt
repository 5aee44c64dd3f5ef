package app.ixlerex

import D.h0_2

import R.K2_2

import T.l_2
import T.p_2

/** Button label content; [variant] selects the label text and color. */
class ButtonLabelContent(val variant: Int) : (h0_2, l_2, Int) -> Unit {
    /**
     * The three variants differ only in their text resource and color.
     */
    override fun invoke(scope: h0_2, composer: l_2, changed: Int) {
        when (variant) {
            0 -> {
                // When the masked changed flags equal 16 and D() holds, Q() is called and no text
                // is emitted.
                if ((changed and 0x51) == 16 && (composer as p_2).D()) {
                    composer.Q()
                } else {
                    K2_2.b(
                        j.a_2.J(composer, 2131755039), null, 0L, 0L, null, N0.k.h, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 196608, 0, 131038
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && (composer as p_2).D()) {
                    composer.Q()
                } else {
                    K2_2.b(
                        j.a_2.J(composer, 2131755737), null, 0L, 0L, null, N0.k.h, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 196608, 0, 131038
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as p_2).D()) {
                    composer.Q()
                } else {
                    // Only this variant passes buttonLabelColor, so its two flag arguments differ
                    // from the other variants as well.
                    K2_2.b(
                        j.a_2.J(composer, 2131755740), null, buttonLabelColor, 0L, null, N0.k.h, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034
                    )
                }
            }
        }
    }

    /**
     * Shared instances, one for each variant.
     */
    companion object {
        @JvmField
        val primaryLabel = ButtonLabelContent(0)

        @JvmField
        val secondaryLabel = ButtonLabelContent(1)

        @JvmField
        val coloredLabel = ButtonLabelContent(2)
    }
}
