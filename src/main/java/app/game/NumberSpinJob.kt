/*
 * Drives a spin animation until the coroutine is cancelled: every 100 ms it picks a number from 1
 * to 10, plays a tick sound and vibrates briefly, with sound and vibration each checked against
 * prefs.
 */
package app.game

import android.content.SharedPreferences
import android.media.SoundPool
import android.os.Vibrator
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

public suspend fun CoroutineScope.numberSpinJob(soundId: Int, numberState: MutableState<Int?>, prefs: SharedPreferences, soundPool: SoundPool?, vibrator: Vibrator?) {
	var i: Int = 0
	while (isActive) {
		val intRange: IntRange = (1..10)
		val randomNumber: Int = intRange.random()
		numberState.value = randomNumber
		playSound(prefs, soundPool, soundId)
		// Vibrate on every second tick only
		val remainder: Int = (i % 2)
		if (remainder == 0) {
			vibrate(prefs, vibrator, 10.toLong())
		}
		delay(timeMillis = 100.toLong())
		// i counts ticks from zero, so the 10 ms vibration fires on ticks 0, 2, 4 and so on, which
		// is once every 200 ms.
		i++
	}
}
