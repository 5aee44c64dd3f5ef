/*
 * Acts on a j0.m_2 event only when event.l() differs from state.b(), first storing event.l() into
 * state.f. If value is non-null, it calls X_2.l when state.b(), canUpdate and not readOnly all
 * hold, and X_2.i otherwise. For a true flag it also launches y_2 on coroutineScope, provided
 * state.d() is non-null.
 */
package app.ui.screens

import L.D0_2
import L.X_2
import L.y_2
import j0.l
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleStateListener(
    val state: D0_2,
    val value: O0.u_2?,
    val canUpdate: Boolean,
    val readOnly: Boolean,
    val transformation: O0.t_2,
    val filter: O0.l_2,
    val options: O0.n_2,
    val onResult: N.O,
    val coroutineScope: CoroutineScope,
    val messages: I.f_2
) : (j0.m_2) -> Unit {

    override fun invoke(event: j0.m_2) {
        val toggleableState = event
        if (state.b() != toggleableState.l()) {
            state.f.setValue(toggleableState.l())
            val currentValue = value

            if (currentValue != null) {
                if (state.b() && canUpdate && !readOnly) {
                    X_2.l(currentValue, state, transformation, filter, options)
                } else {
                    X_2.i(state)
                }
                if (toggleableState.l()) {
                    val layoutState = state.d()
                    if (layoutState != null) {
                        // Suspend block for the current layout, started with default context and start mode
                        @Suppress("UNCHECKED_CAST")
                        val request = y_2(messages, transformation, state, layoutState, options, null) as suspend CoroutineScope.() -> Unit
                        coroutineScope.launch(block = request)
                    }
                }
            }
            // This test sits outside the value null check, so a false flag reaches
            // onResult.e(null) even when value is null.
            if (!toggleableState.l()) {
                onResult.e(null)
            }
        }
    }

}
