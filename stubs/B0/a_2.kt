// R8-merged lambda class: kind 15 is Compose animation's AnimatedContent shouldDispose block for an
// item (served library, inlined there): both the current and the target enter/exit state are
// PostExit. Kind 14 is the mining screen's capacity chip content (app, merged here by R8): the
// capacity held in [exit] as "/ N".
package B0

import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val capacityFn: @Composable (MutableFloatState) -> Unit = { capacity ->
    Text("/ %.0f".format(capacity.floatValue), color = Color(0xFF94A3B8), fontSize = 12.sp,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp))
}

class a_2(private val exit: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(current: Any?, target: Any?): Any? = when (kind) {
        14 -> (capacityFn as ComposableLambda).invoke(exit, current as Composer, 0)
        else -> current == EnterExitState.PostExit && target == EnterExitState.PostExit
    }
}
