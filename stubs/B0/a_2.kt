// R8-merged lambda class of Compose animation (served library, inlined there); kind 15 is
// AnimatedContent's shouldDispose block for an item: both the current and the target enter/exit
// state are PostExit.
package B0

import androidx.compose.animation.EnterExitState

class a_2(private val exit: Any?, private val kind: Int) : (EnterExitState, EnterExitState) -> Boolean {
    override fun invoke(current: EnterExitState, target: EnterExitState): Boolean =
        current == EnterExitState.PostExit && target == EnterExitState.PostExit
}
