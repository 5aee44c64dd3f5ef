/*
 * Draws a two-segment pill selector bound to a shared MutableIntState. invoke hands this instance
 * to a stored composable lambda, which calls Body under the composer and changed flags it was
 * given. Body builds equal-width, circle-clipped boxes, one per label. The box whose index equals
 * tab.intValue gets the primary fill and black text. A tap plays the sound first and then writes
 * its index into tab, and the recomposition that follows moves the highlight.
 */
package app.tabs

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.withdraw.WithdrawComponents
import app.withdraw.playSound
import com.welvavia.cashrank.R

/** The withdraw screen's two tabs (0: withdraw, 1: history); a tap plays the sound and selects the tab. */
class TabSelectorContent(
    private val tab: MutableIntState,
    private val soundId: Int,
    private val context: Context,
    private val soundPool: SoundPool
) : (Composer, Int) -> Unit {
    /**
     * The cast lets a caller holding an explicit Composer run Body, which is otherwise callable
     * only from composable code.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (bodyFn as ComposableLambda).invoke(this, composer, changed)
    }

    @Composable
    private fun Body() {
        Row(Modifier.fillMaxSize().padding(4.dp)) {
            // A label's position in this list is the value written to tab, so adding a label adds
            // a tab with the next index.
            for ((index, label) in listOf(R.string.withdraw_tab_withdraw, R.string.withdraw_tab_history).withIndex()) {
                val selected = tab.intValue == index
                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight().clip(CircleShape)
                        .background(if (selected) WithdrawComponents.PrimaryColor else Color.Transparent)
                        .clickable {
                            playSound(soundId, context, soundPool)
                            tab.intValue = index
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(stringResource(label), color = if (selected) Color.Black else Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    private companion object {
        val bodyFn: @Composable (TabSelectorContent) -> Unit = { it.Body() }
    }
}
