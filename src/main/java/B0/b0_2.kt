package B0

import app.actions.OfferwallLoadAction
import app.offerwall.OfferwallScreens
import com.welvavia.cashrank.model.Offerwall

/** Restart lambda of OfferwallScreens.ProviderCard (kind 19): draws the card again with its arguments. */
class b0_2(private val provider: Offerwall, private val actions: OfferwallLoadAction, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        OfferwallScreens.ProviderCard(provider, actions, composer as T.l_2, T.q_2.M(changed or 1))
        return Unit
    }
}
