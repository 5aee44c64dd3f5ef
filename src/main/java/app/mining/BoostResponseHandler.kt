/*
 * Handles the server's reply to a boost request, as a callback that takes the raw body or null. It
 * always clears the loading flag first and then branches. A null body shows a network-error toast.
 * A body whose "success" is true plays a sound, publishes the server message, marks the boost
 * active, refreshes the mining status into the shared state holders and preloads a rewarded ad.
 * Any other body shows the server's "error" text.
 */
package app.mining

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import app.auth.Utils
import app.ads2.AdManager
import com.welvavia.cashrank.R
import org.json.JSONObject

/**
 * Holds only state holders and services passed in by the caller. It changes those holders instead
 * of returning a result, so the caller's UI reads the outcome from them.
 */
class BoostResponseHandler(
    private val soundResId: Int,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val soundPool: SoundPool,
    private val isSuccess: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val isBoosted: MutableState<Boolean>,
    private val maintenance: MutableState<Boolean>,
    private val maintenanceMessage: MutableState<String>,
    private val generatedCoins: MutableFloatState,
    private val lastUpdate: MutableLongState,
    private val capacity: MutableFloatState,
    private val rate: MutableFloatState,
    private val nextUpgradeCost: MutableIntState,
    private val nextCapacity: MutableIntState,
    private val isFull: MutableState<Boolean>,
    private val boostSecondsLeft: MutableLongState,
    private val maxBoostHours: MutableIntState,
) : (String?) -> Unit {
    override fun invoke(p1: String?): Unit {
        // Cleared before parsing so the loading indicator stops on every path, including a null
        // body and a parse failure.
        MiningUi.assignFlag(isLoading, false)

        when {
            p1 != null -> {
                try {
                    // Parsing, the status refresh and the ad preload all sit inside this try. An
                    // exception from any of those steps, not only malformed JSON, ends in the
                    // invalid-response toast, possibly after some state has already been set.
                    val jsonObj = JSONObject(p1)
                    when {
                        jsonObj.optBoolean("success") -> { MiningUi.playSound(
                            soundResId,
                            context,
                            soundPool,
                        )
                            isSuccess.value = true
                            // Falls back to the local boost_authorized string when the reply has
                            // no "message" key.
                            messageState.value = jsonObj.optString(
                                "message",
                                context.getString(R.string.boost_authorized),
                            )
                            isBoosted.value = true
                            // Receives the same state holders the caller passed in, so the
                            // refreshed values land where the screen already reads them.
                            MiningUi.fetchMiningStatus(
                                context,
                                maintenance,
                                maintenanceMessage,
                                generatedCoins,
                                lastUpdate,
                                capacity,
                                rate,
                                nextUpgradeCost,
                                nextCapacity,
                                isFull,
                                boostSecondsLeft,
                                maxBoostHours,
                            )
                            AdManager.loadRewarded(context, "mining_boost")
                        }
                        else -> { Toast.makeText(
                            context,
                            jsonObj.optString("error", context.getString(R.string.try_again)),
                            Toast.LENGTH_SHORT,
                        ).show()
                        }
                    }
                } catch (error: Exception) {
                    Utils.showToast(
                        context,
                        R.string.error_invalid_response,
                        context,
                        0,
                    )
                }
            }
            else -> {
                Utils.showToast(context, R.string.error_network, context, 0)
            }
        }
    }
}
