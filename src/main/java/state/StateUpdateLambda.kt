package state

import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.WithdrawRequest

/**
 * Reply callback that puts a fetched list into its state; a failed fetch (null list) keeps the
 * list shown. mode names the call site (17: the withdraw history after a withdraw request).
 */
class StateUpdateLambda(
    private val state: MutableState<ArrayList<Any>>,
    private val mode: Int
) : (List<WithdrawRequest>?, String?) -> Unit {
    override fun invoke(list: List<WithdrawRequest>?, error: String?) {
        if (list != null) state.value = ArrayList(list)
    }
}
