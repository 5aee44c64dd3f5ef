package app.checkinlist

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

val IndicatorColor = Color(0xFF00FFA3)

/**
 * The check-in list sheet's grid: one cell per day in checkinList (a List of CheckinDay); a tap
 * plays the click sound, stores the day in selected and closes the sheet (visible set to false).
 */
@Suppress("UNCHECKED_CAST")
fun CheckinListGridContent(
    checkinList: MutableState<*>,
    selected: MutableState<*>,
    context: Context,
    soundId: Int,
    soundPool: SoundPool,
    visible: MutableState<*>
): LazyGridScope.() -> Unit = {
    items(checkinList.value as List<CheckinDay>) { day ->
        Box(Modifier.clickable {
            playSound(soundId, context, soundPool)
            (selected as MutableState<Any?>).value = day
            (visible as MutableState<Any?>).value = false
        }) { CheckinDayCell(day) }
    }
}
