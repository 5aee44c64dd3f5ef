/*
 * Callback that acts on a sheet state, a scope and a visibility flag by mode: mode 0 either
 * launches a wait or sets visible at once, mode 1 launches CardContent and any other mode launches
 * SpinQuizViewModel.
 */
package app.spin

import R.x0_2
import R.*
import R.y0_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class `LaunchActionHandler`(
    private val scope: CoroutineScope,
    private val sheetState: x0_2,
    private val visible: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    /**
     * Takes sheetState before scope and always selects mode 0.
     */
    constructor(
        sheetState: x0_2,
        scope: CoroutineScope,
        visible: MutableState<Boolean>
    ) : this(scope, sheetState, visible, 0)

    override fun invoke() {
        when (mode) {
            0 -> {
                // A coroutine is launched only when the value is Open; otherwise visible is set
                // synchronously.
                if (sheetState.a.g.value == y0_2.Open) {
                    scope.launch {
                        WaitForOpenState(sheetState).run()
                    }
                } else {
                    visible.value = true
                }
            }
            1 -> {
                scope.launch(block = CardContent(sheetState, visible))
            }
            else -> {
                scope.launch(block = SpinQuizViewModel(sheetState, visible))
            }
        }
    }
}
