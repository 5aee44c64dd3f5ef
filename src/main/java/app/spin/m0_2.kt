package app.spin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.welvavia.cashrank.R

/** Dialog text that R8 merged under this name; kind 1 is the mining boost limit (the maximum hours). */
class m0_2(private val hours: MutableIntState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(hours.intValue, composer, 0)
    }

    private companion object {
        val content: @Composable (Int) -> Unit = { Text(stringResource(R.string.mining_limit_text, it), color = Color(0xFF94A3B8)) }
    }
}
