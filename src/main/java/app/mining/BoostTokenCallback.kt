/*
 * Starts a rewarded ad once a session token has been fetched and passes the outcome to
 * ClaimRewardAction. Each call creates a fresh flag and start time, and the ad's action and
 * fallback share them, so the fallback can see what the action recorded and how long the session
 * ran. With no token, no ad is shown: loading is cleared and a toast reports the connection
 * failure.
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
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.ads2.AdManager
import app.spin.FlagSetter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class BoostTokenCallback(
    private val activity: Activity,
    private val context: Context,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val boostId: Int,
    private val soundPool: SoundPool,
    private val tokenState: MutableFloatState,
    private val messageState: MutableFloatState,
    private val boostState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val progressState: MutableState<String>,
    private val startTime: ParcelableSnapshotMutableLongState,
    private val tokenHolder: MutableFloatState,
    private val rewardState: MutableFloatState,
    private val resultState: MutableIntState,
    private val callbackState: MutableIntState,
    private val lastClickTime: ParcelableSnapshotMutableLongState,
    private val pendingState: MutableIntState
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        if (token != null) {
            // Kotlin's BooleanRef starts false and is created anew on each call, so a flag from an
            // earlier ad cannot carry into this one.
            val claimed = Ref.BooleanRef()
            // Taken before the ad is requested, this gives the fallback its reference point for
            // elapsed time.
            val sessionStart = System.currentTimeMillis()

            AdManager.showRewarded(
                featureSlug     = "mining_boost",
                activity        = activity,
                action          = FlagSetter(claimed, 2),
                fallback        = ClaimRewardAction(
                    sessionStart, claimed, token, context, scope,
                    loadingState, errorState, boostId, soundPool,
                    tokenState, messageState, boostState, dialogState,
                    progressState, startTime, tokenHolder, rewardState,
                    resultState, callbackState, lastClickTime, pendingState
                )
            )
        } else {
            // Clearing loading here matters because no AdManager callback runs on this path.
            loadingState.value = false
            Toast.makeText(context, "Secure connection failed. Try again.", Toast.LENGTH_SHORT).show()
        }
    }
}
