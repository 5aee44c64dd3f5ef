/*
 * Turns a one-argument result callback into a coroutine launch. The constructor captures the
 * scope, sounds, ad setting and every Compose state holder once. Each invoke then starts
 * spinResultJob with the received string, so the callback returns at once and the result is
 * applied later. Each call launches its own coroutine, so two calls apply two results
 * independently.
 */
package app.game

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.SoundPool
import android.os.Vibrator
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

public class SpinResultCallback(private val scope: CoroutineScope, private val gameJson: JSONObject?, private val usedCount: Int, private val context: Context, private val winSound: Int, private val loseSound: Int, private val activity: Activity?, private val jobState: MutableState<Job?>, private val loadingState: MutableState<Boolean>, private val errorState: MutableState<Int?>, private val winningState: MutableState<Int?>, private val balance: MutableDoubleState, private val spinCount: MutableIntState, private val gameStateJson: MutableState<JSONObject?>, private val messageState: MutableState<String?>, private val prefs: SharedPreferences, private val soundPool: SoundPool?, private val vibrator: Vibrator?, private val bonusInterval: MutableIntState, private val resultState: MutableState<Int?>) : Function1<String?, Unit> {
	public override fun invoke(json: String?) {
		// Because launch does not wait, a caller cannot see the updated state right after invoke
		// returns.
		this.scope.launch {
			spinResultJob(json, gameJson, usedCount, context, winSound, loseSound, activity, jobState, loadingState, errorState, winningState, balance, spinCount, gameStateJson, messageState, prefs, soundPool, vibrator, bonusInterval, resultState)
		}
	}
}
