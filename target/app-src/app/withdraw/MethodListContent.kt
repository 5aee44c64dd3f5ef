package app.withdraw

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.WithdrawMethod
import methods.MethodRow

/**
 * Feeds the method list into a LazyColumn, reading items.value each time it is invoked.
 */
class MethodListContent(
    private val soundId: Int,
    private val selectedState: MutableIntState,
    private val items: MutableState<List<WithdrawMethod>>,
    private val selectedMethod: MutableState<WithdrawMethod?>,
    private val context: Context,
    private val soundPool: SoundPool
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Methods are shown two per row
        val rows = items.value.chunked(2)
        // Five methods give rows of 2, 2 and 1. The last row may hold a single item, and an empty
        // list renders no rows.
        scope.items(rows) { row ->
            MethodRow(
                row,
                soundId,
                context,
                soundPool,
                selectedMethod,
                selectedState)
        }
    }
}
