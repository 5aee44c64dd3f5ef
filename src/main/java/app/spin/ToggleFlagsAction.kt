package app.spin

import androidx.compose.runtime.MutableState

// ── Acció que ajusta dues banderes segons el tipus d'acció ────────────────
class ToggleFlagsAction(
    private val actionType: Int,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Type 0 sets flagA false and flagB true. Every other value sets flagA true and flagB
        // false.
        when (actionType) {
            0 -> { flagA.value = false; flagB.value = true }
            else -> { flagA.value = true; flagB.value = false }
        }
    }

}
