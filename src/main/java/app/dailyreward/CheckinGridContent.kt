package app.dailyreward

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.checkin.CheckinDayCell
import app.checkin.playSound
import com.welvavia.cashrank.model.CheckinDay

val HeaderBackgroundColor = Color(0xFF001A14)
val TitleColor = Color(0xFFFFD700)
val SubtitleColor = Color(0xFFAAAAAA)

/**
 * The check-in screen's grid: one cell per day in state (a List of CheckinDay); a tap plays the
 * click sound and hands the day to onSelect.
 */
@Suppress("UNCHECKED_CAST")
fun CheckinGridContent(
    state: MutableState<*>,
    onSelect: Function1<*, Unit>,
    context: Context,
    soundId: Int,
    soundPool: SoundPool
): LazyGridScope.() -> Unit = {
    items(state.value as List<CheckinDay>) { day ->
        Box(Modifier.clickable {
            playSound(soundId, context, soundPool)
            (onSelect as (CheckinDay) -> Unit)(day)
        }) { CheckinDayCell(day) }
    }
}
