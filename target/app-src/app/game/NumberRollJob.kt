package app.game

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

public suspend fun CoroutineScope.numberRollJob(isActive: Boolean, finalNumber: Int?, numberState: MutableIntState) {
	// This parameter shadows the coroutine's isActive. A null finalNumber leaves the shown number
	// unchanged.
	if (!isActive) {
		if ((finalNumber != null)) {
			numberState.intValue = finalNumber
		}
		return
	} else {
		while (this.isActive) {
			val intRange: IntRange = (1..10)
			val randomNumber: Int = intRange.random()
			numberState.intValue = randomNumber
			delay(timeMillis = 80.toLong())
		}
		return
	}
}
