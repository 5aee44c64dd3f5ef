/*
 * Does the same token-to-ad step as BoostTokenCallback, but its fallback is BoostRequest, which
 * posts the boost once the ad flag is set. The per-call claimed flag and start time are the only
 * values created here; the token and every state holder are passed through unchanged, and
 * FlagSetter receives 3 instead of 2.
 */
package app.mining

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import app.spin.FlagSetter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments go to BoostRequest by position, so it receives them under its own parameter names.
 * Reordering either list changes which holder fills each role.
 */
internal class RewardTokenCallback(
    private val activity: Activity,
    private val context: Context,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val boostId: Int,
    private val soundPool: SoundPool,
    private val boostState: MutableState<Boolean>,
    private val dialogState: MutableState<String>,
    private val progressState: MutableState<Boolean>,
    private val balanceState: MutableState<Boolean>,
    private val countState: MutableState<String>,
    private val tokenState: MutableFloatState,
    private val startTime: MutableLongState,
    private val messageState: MutableFloatState,
    private val rewardState: MutableFloatState,
    private val resultState: MutableIntState,
    private val callbackState: MutableIntState,
    private val refreshState: MutableState<Boolean>,
    private val elapsedMillis: MutableLongState,
    private val finishState: MutableIntState
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        if (token != null) {
            // A new flag is made for each call. FlagSetter and BoostRequest hold the same
            // reference, and BoostRequest posts the boost only if it reads true.
            val claimed = Ref.BooleanRef()
            // BoostRequest subtracts this from the time it runs; under 1,000 ms it retries loading
            // the ad.
            val sessionStart = System.currentTimeMillis()

            AdManager.showRewarded(
                featureSlug     = "mining_boost",
                activity        = activity,
                action          = FlagSetter(claimed, 3),
                fallback        = BoostRequest(
                    sessionStart, claimed, token, context, scope,
                    loadingState, errorState, boostId, soundPool,
                    boostState, dialogState, progressState, balanceState,
                    countState, tokenState, startTime, messageState,
                    rewardState, resultState, callbackState, refreshState,
                    elapsedMillis, finishState
                )
            )
        } else {
            // No ad is shown on this path, so nothing else would clear the loading flag.
            loadingState.value = false
            Toast.makeText(context, "Secure connection failed. Try again.", Toast.LENGTH_SHORT).show()
        }
    }
}
