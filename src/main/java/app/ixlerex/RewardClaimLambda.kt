package app.ixlerex

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import app.rewards.TaskActionLambda
import app.sound.ui.playSound
import app.sound.ui.postWebVisit
import app.ui.ListItemType
import E.d
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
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
                    AdManager.showInterstitial("html5_player", activityCtx) { TaskActionLambda(context, safeToken, third as () -> Unit, state, soundResId, soundPool, 2).invoke() }
                } else {
                    // No token: release the claim so the user can try again
                    (second as MutableState<Boolean>).value = false
                    Toast.makeText(context, "Secure connection failed.", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // Here the argument is the list scope, not a token, and the state must hold a
                // List, or the cast throws. One OfferListItem v1 draws every row by index.
                val scope = token as LazyListScope
                val values = state.value as List<*>
                scope.d(values.size, ListItemType(2, values), b0.a_2(OfferListItem(values, first as String, third as (Any?) -> Any?, context, second as r0.a_2, soundResId, soundPool), true, 1219931566))
            }
            else -> {
                // This path needs a non-null token, and the cast throws on null.
                val secureToken = token as String
                playSound(soundResId, context, soundPool)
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
                // The call is enqueued without waiting; the toast and the clearing run only when the
                // server answers, and either outcome reloads the visit list (second) and its
                // loading flag (third).
                val message = context.getString(2131755185)
                val mainHandler = Handler(Looper.getMainLooper())
                val call: Call = ApiClient.client().newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        mainHandler.post { Toast.makeText(context, "Secure connection failed.", Toast.LENGTH_SHORT).show() }
                        postWebVisit(authToken, second as MutableState<List<WebVisit>>, third as MutableState<Boolean>)
                    }
                    override fun onResponse(call: Call, response: Response) {
                        response.close()
                        mainHandler.post {
                            Toast.makeText(context, message + " " + visit.reward_amount, Toast.LENGTH_LONG).show()
                            (state as MutableState<WebVisit?>).value = null
                        }
                        postWebVisit(authToken, second as MutableState<List<WebVisit>>, third as MutableState<Boolean>)
                    }
                })
            }
        }
    }
}
