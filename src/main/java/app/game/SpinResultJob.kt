/*
 * Applies a spin response to the game's Compose state after a fixed pause. It cancels the job held
 * in jobState, parses the JSON, then updates the winning number, balance and counts, plays win or
 * lose feedback, and may show an interstitial. Any failure ends with resultState cleared.
 */
package app.game

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.SoundPool
import android.os.Vibrator
import android.widget.Toast
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import app.spin.LegalLinkActions
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONObject

public suspend fun CoroutineScope.spinResultJob(json: String?, gameJson: JSONObject?, usedCount: Int, context: Context, winSound: Int, loseSound: Int, activity: Activity?, jobState: MutableState<Job?>, loadingState: MutableState<Boolean>, errorState: MutableState<Int?>, winningState: MutableState<Int?>, balance: MutableDoubleState, spinCount: MutableIntState, gameStateJson: MutableState<JSONObject?>, messageState: MutableState<String?>, prefs: SharedPreferences, soundPool: SoundPool?, vibrator: Vibrator?, bonusInterval: MutableIntState, resultState: MutableState<Int?>) {
	// The 1500 ms pause comes first, so the job in jobState runs at least that long, even for a
	// null or failed response.
	delay(timeMillis = 1500.toLong())
	jobState.value?.cancel()
	loadingState.value = false
	errorState.value = null
	// A null response clears resultState and leaves balance and counters untouched.
	if (json == null) {
		resultState.value = null
		return
	}
	try {
		val jsonObj: JSONObject = JSONObject(json)
		if (jsonObj.optBoolean("success")) {
			val winNum: Int = jsonObj.optInt("winning_number")
			val winStatus: Boolean = jsonObj.optBoolean("is_win")
			winningState.value = winNum
			// optDouble without a fallback yields NaN when new_balance is missing, and that NaN
			// becomes the balance.
			val updatedBalance: Double = jsonObj.optDouble("new_balance")
			balance.doubleValue = updatedBalance
			val spinsBefore: Int = spinCount.intValue
			val step = 1
			spinCount.intValue = (spinsBefore + step)
			// gameJson is changed in place, and usedCount is the value captured when the callback
			// was built.
			gameJson?.put("used", (usedCount + step))
			// Replace with a copy so observers see a new instance
			if ((gameStateJson.value != null)) {
				val jsonCopy: JSONObject = JSONObject(gameStateJson.value.toString())
				gameStateJson.value = jsonCopy
			}
			if (winStatus) {
				messageState.value = context.getString(2131755504, winNum)
				playSound(prefs, soundPool, winSound)
				vibrate(prefs, vibrator, 500.toLong())
			} else {
				messageState.value = context.getString(2131755593, winNum)
				playSound(prefs, soundPool, loseSound)
				vibrate(prefs, vibrator, 100.toLong())
			}
			// Every bonusInterval-th spin shows an interstitial
			if (activity == null) {
				return
			} else if (bonusInterval.intValue <= 0) {
				return
			} else if ((spinCount.intValue % bonusInterval.intValue) != 0) {
				return
			} else {
				delay(timeMillis = 1000.toLong())
				AdManager.showInterstitial("solo_game", activity, LegalLinkActions(context, 3))
			}
		} else {
			Toast.makeText(context, jsonObj.optString("error"), Toast.LENGTH_SHORT).show()
			resultState.value = null
		}
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		Log.e("spinResultJob", "Failed to apply spin result", e)
		resultState.value = null
	}
}
