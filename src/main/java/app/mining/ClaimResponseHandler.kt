package app.mining

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.auth.Utils
import com.welvavia.cashrank.R
import org.json.JSONObject

/**
 * Handles the server reply to a claim post.
 */
class ClaimResponseHandler(
    private val soundResId: Int,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val soundPool: SoundPool,
    private val progressA: MutableFloatState,
    private val progressB: MutableFloatState,
    private val isClaimed: MutableState<Boolean>,
    private val flagM: MutableState<Boolean>,
    private val flagN: MutableState<String>,
    private val lastClaimTime: ParcelableSnapshotMutableLongState,
    private val floatStateP: MutableFloatState,
    private val floatStateQ: MutableFloatState,
    private val intStateR: MutableIntState,
    private val intStateS: MutableIntState,
    private val elapsedTime: ParcelableSnapshotMutableLongState,
    private val intStateU: MutableIntState,
) : (String?) -> Unit {
    override fun invoke(p1: String?): Unit {
        MiningUi.assignFlag(isLoading, false)

        when {
            // A null body and a reply without a true "success" both end in the failure toast.
            p1 != null && runCatching { JSONObject(p1).optBoolean("success") }.getOrDefault(false) -> {

                MiningUi.playSound(soundResId, context, soundPool)

                Utils.showToast(
                    context,
                    R.string.claim_success,
                    context,
                    0,
                )
                // Both progress values are zeroed and isClaimed cleared before the status fetch,
                // which is handed these same states.
                progressA.floatValue = 0f
                progressB.floatValue = 0f
                isClaimed.value = false

                // progressA and isClaimed are passed in the slots where BoostResponseHandler
                // passes floatStateO and flagU.
                MiningUi.fetchMiningStatus(
                    context,
                    flagM,
                    flagN,
                    progressA,
                    lastClaimTime,
                    floatStateP,
                    floatStateQ,
                    intStateR,
                    intStateS,
                    isClaimed,
                    elapsedTime,
                    intStateU,
                )
            }
            else -> { Toast.makeText(
                context,
                "Claim failed to sync. Try again.",
                Toast.LENGTH_SHORT,
            ).show()
            }
        }
    }
}
