package B0

import androidx.compose.runtime.Composer
import app.withdraw.requestRow
import com.welvavia.cashrank.model.WithdrawRequest

/** Restart lambda of the withdraw history row (kind 15): composes requestRow again with the same request. */
class s0_2(private val req: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        requestRow(req as WithdrawRequest, composer, T.q_2.M(changed or 1))
    }
}
