/*
 * Shows the mining upgrade card's single row. On the left is a bold line built from the current
 * capacity and the capacity after the upgrade; on the right is the upgrade's cost in gold. invoke
 * passes this instance to the shared content lambda, which reads the three state holders, so the
 * row recomposes when any of them changes.
 */
package a7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/**
 * Card content that R8 merged under this name; kind 2 is the mining upgrade card: the capacity now
 * and after the upgrade, and the upgrade's cost.
 */
class y_2(
    private val capacity: MutableFloatState, private val nextCapacity: MutableIntState, private val cost: MutableIntState,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The column scope and the caller's changed flags are ignored; content gets this instance and
     * 0.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(this, composer, 0)
    }

    private companion object {
        val content: @Composable (y_2) -> Unit = { b ->
            Row(
                Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toInt truncates the Float capacity toward zero before formatting, so 12.9 shows
                // as 12; the next capacity is already an Int.
                Text(
                    stringResource(R.string.mining_upgrade, b.capacity.floatValue.toInt(), b.nextCapacity.intValue),
                    color = Color.White, fontWeight = FontWeight.Bold, fontSize = 14.sp
                )
                // SpaceBetween pushes the cost to the row's right edge, whatever the length of the
                // capacity text.
                Text(stringResource(R.string.mining_upgrade_cost, b.cost.intValue), color = Color(0xFFFFD700), fontSize = 13.sp)
            }
        }
    }
}
