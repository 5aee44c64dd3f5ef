/*
 * Draws the claim label as RowScope content. invoke ignores the row scope and runs one shared
 * composable, passing itself so the text can read amount. amount must hold a Number, which is
 * passed to quiz_claim as a Double, so 25 arrives as 25.0.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import app.game.equation.textSecondary
import com.welvavia.cashrank.R

/** Label of the quiz reward dialog's plain claim (the TextButton under the ad claim): "CLAIM <amount>". */
class AmountLabelContent(private val amount: MutableState<*>, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(this, composer, 0)
    }

    private companion object {
        val content: @Composable (AmountLabelContent) -> Unit = { b ->
            Text(stringResource(R.string.quiz_claim, (b.amount.value as Number).toDouble()), color = textSecondary)
        }
    }
}
