package app.timer

import android.content.Context
import com.welvavia.cashrank.R
import kotlinx.coroutines.delay

/**
 * Plays a sound after 200 ms and shows no toast. If the scope is cancelled first, nothing plays.
 */
suspend fun DelayedToast(context: Context) {
    delay(200L)
    playSound(context, R.raw.ic_question_crossout)
}
