package methods

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.profile.GridItemContent
import com.welvavia.cashrank.model.WithdrawMethod

/** One row of the method grid (up to two methods): GridItemContent's row variant for that row. */
@Composable
fun MethodRow(
    row: List<WithdrawMethod>, soundId: Int, context: Context, soundPool: SoundPool,
    selectedMethod: MutableState<WithdrawMethod?>, step: MutableIntState
) {
    GridItemContent(arrayListOf(row), soundId, context, soundPool, selectedMethod, step)(0)
}
