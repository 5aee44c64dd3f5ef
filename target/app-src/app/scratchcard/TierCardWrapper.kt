package app.scratchcard

import L.Q_2
import l0.B_2
import org.json.JSONObject

class TierCardWrapper(
    @JvmField val label: String,
    @JvmField val code: String,
    @JvmField val welcomeMessageModifier: B_2,
    @JvmField val size: Long,
    @JvmField val showQr: JSONObject,
    @JvmField val qrGenerator: Q_2,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int,
) : kotlin.jvm.functions.Function2<T.l_2?, Int, Unit> {
    // recomposes TierCards.TierCard with the captured arguments
    override fun invoke(composer: T.l_2?, changed: Int) {
        when (variant) {
            0 -> {
                // or 1 forces bit 0 on before T.q_2.M, whatever changedFlags held; e.g.
                // changedFlags 6 becomes 7, and 7 stays 7.
                val updatedChanged = T.q_2.M(changedFlags or 1)
                TierCards.TierCard(label, code, welcomeMessageModifier, size, showQr, qrGenerator, composer, updatedChanged)
            }
            else -> {
                val updatedChanged = T.q_2.M(changedFlags or 1)
                TierCards.TierCard(label, code, welcomeMessageModifier, size, showQr, qrGenerator, composer, updatedChanged)
            }
        }
    }
}
