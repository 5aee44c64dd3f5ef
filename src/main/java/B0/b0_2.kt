package B0

import androidx.compose.runtime.Composer
import app.withdraw.methodCard
import com.welvavia.cashrank.model.WithdrawMethod

/** Restart lambda of the withdraw method card (kind 21): composes methodCard again with the same arguments. */
class b0_2(private val method: Any?, private val onSelect: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        methodCard(method as WithdrawMethod, onSelect as X0.n_2, composer, T.q_2.M(changed or 1))
    }
}
