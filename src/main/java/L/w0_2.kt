package L

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welvavia.cashrank.R

/**
 * Button content that R8 merged under this name; kind 3 is the forgot-password card's main button:
 * a spinner while loading, else "send code" on step 1 and "reset password" after it.
 */
class w0_2(private val kind: Int, private val loading: MutableState<Boolean>, private val step: MutableIntState?) :
    (RowScope, Composer, Int) -> Unit {
    private var label = ""

    /** Kind 8: the quiz reward dialog's ad claim, a spinner while claiming, else "WATCH AD x2 (<label>)". */
    constructor(kind: Int, label: String, claiming: MutableState<Boolean>) : this(kind, claiming, null) {
        this.label = label
    }

    private var seconds: MutableLongState? = null

    /** Kind 6: the mining boost button, a spinner while its ad token is pending, else the bolt (lit while a boost runs) and "BOOST +1H". */
    constructor(kind: Int, loading: MutableState<Boolean>, seconds: MutableLongState) : this(kind, loading, null) {
        this.seconds = seconds
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(this, composer, 0)
    }

    companion object {
        /** Kind 11: the withdraw history row's card body. */
        operator fun invoke(kind: Int, req: com.welvavia.cashrank.model.WithdrawRequest, date: String): Any =
            app.withdraw.RequestRowContent(req, date)

        private val content: @Composable (w0_2) -> Unit = { b ->
            if (b.loading.value) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
            } else if (b.kind == 6) {
                app.mining.MiningUi.BoostLabel((b.seconds?.longValue ?: 0L) > 0L)
                Text(stringResource(R.string.mining_boost), color = Color.White, fontWeight = FontWeight.Bold)
            } else if (b.kind == 8) {
                Text(stringResource(2131755009) + b.label + ")", color = Color.Black, fontWeight = FontWeight.Bold)
            } else {
                Text(
                    stringResource(if (b.step?.intValue == 1) R.string.auth_send_code else R.string.auth_reset_button),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
