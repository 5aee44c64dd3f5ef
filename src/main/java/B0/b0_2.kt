package B0

import androidx.compose.runtime.Composer
import app.actions.OfferwallLoadAction
import app.offerwall.OfferwallScreens
import app.withdraw.methodCard
import com.welvavia.cashrank.model.Offerwall
import com.welvavia.cashrank.model.WithdrawMethod

/**
 * Restart lambda that composes a card again with the same arguments: kind 19 the offerwall's
 * ProviderCard, kind 21 the withdraw method card.
 */
class b0_2(private val method: Any?, private val onSelect: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 19) {
            OfferwallScreens.ProviderCard(method as Offerwall, onSelect as OfferwallLoadAction, composer, T.q_2.M(changed or 1))
        } else {
            methodCard(method as WithdrawMethod, onSelect as X0.n_2, composer, T.q_2.M(changed or 1))
        }
    }
}
