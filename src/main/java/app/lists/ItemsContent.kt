package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.withdraw.requestRow
import com.welvavia.cashrank.model.WithdrawRequest

/** List content over a list state (kind 29: the withdraw history, one requestRow per request). */
class ItemsContent(private val items: MutableState<*>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items((items.value as List<*>).filterIsInstance<WithdrawRequest>()) { req -> requestRow(req, currentComposer, 0) }
    }
}
