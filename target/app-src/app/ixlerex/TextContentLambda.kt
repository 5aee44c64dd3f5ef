package app.ixlerex

import app.scanner.showVisit

import p0.f_2

import T.l_2
import T.q_2

/** Recomposes a badge ([variant] 0) or a visit entry with the captured arguments. */
class TextContentLambda(
    val onCustomEvent: f_2,
    val cachePolicy: String,
    val maxRetries: Long,
    val writeTimeoutMillis: Int,
    val variant: Int,
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        when (variant) {
            0 -> {
                // The incoming changed argument is ignored. The flags come from writeTimeoutMillis
                // with bit 1 forced on, so 6 becomes 7 before q_2.M.
                val updatedChanged = q_2.M(writeTimeoutMillis or 1)
                showBadge(onCustomEvent, cachePolicy, maxRetries, composer, updatedChanged)
            }
            else -> {
                val updatedChanged = q_2.M(writeTimeoutMillis or 1)
                showVisit(onCustomEvent, cachePolicy, maxRetries, composer, updatedChanged)
            }
        }
    }
}
