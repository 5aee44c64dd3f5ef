package app.withdraw

import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import app.game.BalanceUpdateLambda
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.model.AppSettings
import com.welvavia.cashrank.network.ApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.StateUpdateLambda

/**
 * The withdraw screen's first load (its LaunchedEffect block): the coin balance (GET /api/profile),
 * the coins-per-dollar rate from the app settings, the methods (GET /withdraw/methods) and the
 * history (GET /withdraw/history). The replies arrive on the main looper and fill the states.
 */
class WithdrawDataLoader(
    private val context: Context,
    private val points: MutableDoubleState,
    private val rate: MutableDoubleState,
    private val methods: MutableState<Any?>,
    private val requests: MutableState<Any?>,
    private val completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ((context as? MainActivity)?.settingsState?.value as? AppSettings)?.let { rate.doubleValue = it.coins_exchange_rate }
        ApiClient.fetchProfile(context, BalanceUpdateLambda(points, 0))
        ApiClient.fetchWithdrawMethods(context) { list, _ -> if (list != null) methods.value = list }
        ApiClient.fetchWithdrawHistory(context, StateUpdateLambda(requests as MutableState<ArrayList<Any>>, 0))
        return Unit
    }
}
