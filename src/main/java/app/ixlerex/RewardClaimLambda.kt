package app.ixlerex

import ads.core.YandexRewardedListener
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import app.rewards.TaskActionLambda
import app.sound.ui.playRewardSound
import app.spin.OfferListItem
import com.welvavia.cashrank.model.WebVisit
import com.welvavia.cashrank.network.ApiClient
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// One callback class shared by three call sites; [variant] selects the behaviour
// and decides what the untyped [first], [second] and [third] slots hold.
class RewardClaimLambda private constructor(
    private val variant: Int,
    private val soundResId: Int,
    private val context: Context,
    private val soundPool: SoundPool,
    private val state: MutableState<*>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Unit {

    // Sends the secure token for the current web visit and credits the reward.
    constructor(
        soundResId: Int,
        context: Context,
        soundPool: SoundPool,
        visitState: MutableState<WebVisit?>,
        authToken: String,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(2, soundResId, context, soundPool, visitState, authToken, firstState, secondState)

    // Fills a LazyColumn with the entries held by listState.
    constructor(
        listState: MutableState<*>,
        token: String,
        onItemClick: (Any?) -> Unit,
        context: Context,
        itemExtra: Any?,
        soundResId: Int,
        soundPool: SoundPool,
    ) : this(1, soundResId, context, soundPool, listState, token, itemExtra, onItemClick)

    // Receives the reward token for the HTML5 player and shows an interstitial.
    constructor(
        activity: Activity,
        context: Context,
        onFailure: () -> Unit,
        tokenState: MutableState<*>,
        soundResId: Int,
        soundPool: SoundPool,
        claimedState: MutableState<Boolean>,
    ) : this(0, soundResId, context, soundPool, tokenState, activity, claimedState, onFailure)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(token: Any?) {
        // The variant is fixed by the constructor used: 0 takes the reward token for the HTML5
        // player, 1 fills a list, and anything else sends a web visit claim.
        when (variant) {
            0 -> {
                // A null token means no reward token was created, so the ad is skipped and the
                // claim is released.
                val untypedToken = token as String?
                if (untypedToken != null) {
                    val safeToken: String = untypedToken
                    val activityCtx = first as Activity
                    // The interstitial callback receives the token and the failure callback from
                    // the third slot, so the reward is handled after the ad.
                    AdManager.showInterstitial("html5_player", activityCtx, TaskActionLambda(context, safeToken, third as () -> Unit, state, soundResId, soundPool, 2))
                } else {
                    // No token: release the claim so the user can try again
                    (second as MutableState<Boolean>).value = false
                    Toast.makeText(context, "Secure connection failed.", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // Here the argument is the list scope, not a token, and the state must hold a
                // List, or the cast throws.
                val scope = token as LazyListScope
                val values = state.value as List<*>
                scope.items(values) { item ->
                    OfferListItem(item, first as String, third as (Any?) -> Unit, context, second, soundResId, soundPool)
                }
            }
            else -> {
                // This path needs a non-null token, and the cast throws on null.
                val secureToken = token as String
                playRewardSound(soundResId, context, soundPool)
                // A visit must be pending. This path clears it below, so a second delivery for the
                // same visit would throw.
                val visit = (state.value as WebVisit?)!!
                val json = JSONObject().put("visit_id", visit.id).put("token", secureToken).toString()
                val body = json.toRequestBody("application/json".toMediaType())
                val authToken = first as String
                val request = Request.Builder()
                    .url(ApiClient.baseUrl() + "/api/earn/web")
                    .addHeader("Authorization", "Bearer " + authToken)
                    .post(body)
                    .build()
                // The call is enqueued without waiting, so the toast and the clearing below run
                // before the server answers.
                val call: Call = ApiClient.client().newCall(request)
                call.enqueue(YandexRewardedListener(authToken, second as MutableState<*>, third as MutableState<*>, 27, false))
                val message = context.getString(2131755185)
                // The reward amount is read before the visit is cleared on the next lines.
                // Swapping that order would throw.
                val rewardedVisit = (state.value as WebVisit?)!!
                Toast.makeText(context, message + " " + rewardedVisit.reward_amount, Toast.LENGTH_LONG).show()
                (state as MutableState<WebVisit?>).value = null
            }
        }
    }
}
