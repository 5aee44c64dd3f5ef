/*
 * Bundles the click and setup actions of several reward and withdrawal screens into one
 * no-argument function, and invoke picks which one runs by caseId. Each constructor fixes caseId
 * or takes it from the caller, then spreads its arguments over value, handler, activity and
 * callback. The matching case casts them back in that same order. Case 0 returns a layout node.
 * Every other case works by side effect, often playing a sound through mode or starting an
 * ApiClient request whose callback receives the states to update.
 */
package app.rewards

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.view.View
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.ads2.AdManager
import app.ixlerex.SoundToastLambda
import app.spin.playSound
import app.ads.OmidSessionCallback
import app.withdraw.WithdrawComponents
import com.welvavia.cashrank.model.ReferralTask
import com.welvavia.cashrank.model.WithdrawMethod
import com.welvavia.cashrank.network.ApiClient
import okhttp3.Call
import okhttp3.OkHttpClient
import org.json.JSONObject
import T.X_2
import T.Y_2
import T.n_2
import A.v_2
import A0.j0_2
import R.W0
import X0.o_2
import c0.j_2

class TaskActionLambda private constructor(
    private val caseId: Int,
    private val context: Context,
    private val mode: Int,
    private val value: Any?,
    private val handler: Any?,
    private val activity: Any?,
    private val callback: Any?,
) : () -> Any? {

    /**
     * caseId 3 stores the pool in value, closeState in handler and onDone in callback.
     */
    constructor(
        mode: Int,
        context: Context,
        pool: SoundPool,
        closeState: Y_2<*>,
        activity: Activity?,
        onDone: () -> Unit,
    ) : this(3, context, mode, pool, closeState, activity, onDone)

    /**
     * caseId 5 reaches the else branch. It stores the method in value, the SoundPool in handler
     * and the step state in callback.
     */
    constructor(
        mode: Int,
        method: WithdrawMethod,
        context: Context,
        pool: SoundPool,
        selectedState: Y_2<*>,
        stepState: X_2,
    ) : this(5, context, mode, method, pool, selectedState, stepState)

    /**
     * Among the constructors, only this one can select cases 0 and 2.
     */
    constructor(
        context: Context,
        value: Any?,
        handler: Any?,
        activity: Any?,
        mode: Int,
        callback: Any?,
        caseId: Int,
    ) : this(caseId, context, mode, value, handler, activity, callback)

    constructor(
        task: ReferralTask,
        context: Context,
        handler: Handler,
        mode: Int,
        pool: SoundPool,
        state: Y_2<*>,
    ) : this(1, context, mode, task, handler, pool, state)

    constructor(
        avatar: String,
        context: Context,
        mode: Int,
        pool: SoundPool,
        avatarState: Y_2<*>,
        loadingState: Y_2<*>,
    ) : this(4, context, mode, avatar, pool, avatarState, loadingState)

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val view = callback as View
                val owner = view as j0_2
                val parent = handler as n_2
                val factory = value as Function1<*, *>
                val registry = activity as j_2
                // The only branch that returns a non-Unit value: the layoutNode of a new o_2 built
                // from these arguments.
                return o_2(context, factory, parent, registry, mode, owner).layoutNode
            }
            1 -> {
                val id = (value as ReferralTask).id
                val client = ApiClient
                val httpClient: OkHttpClient = client.client()
                // For a task with id 7, the body is {"task_id":7}, posted to
                // /referral/tasks/claim.
                val body = JSONObject().put("task_id", id).toString()
                val call: Call = httpClient.newCall(client.post(context, "/referral/tasks/claim", body))
                val pool = activity as SoundPool
                val state = callback as Y_2<*>
                val claimCallback = OmidSessionCallback()
                claimCallback.firstObject = handler as Handler
                claimCallback.secondObject = context
                claimCallback.firstInt = mode
                claimCallback.thirdObject = pool
                claimCallback.fourthObject = state
                claimCallback.secondInt = id
                // enqueue runs the claim asynchronously, so invoke returns before any response
                // arrives. The callback object already holds the handler, context, mode, pool,
                // state and task id it needs afterwards.
                call.enqueue(claimCallback)
            }
            2 -> {
                val gameState = activity as Y_2<Int?>
                val current = gameState.value
                val onDone = handler as () -> Unit
                // With no game value yet, the request is skipped and onDone runs at once.
                // Otherwise onDone is handed to the SoundToastLambda passed to finishIxleRex.
                if (current != null) {
                    val client = ApiClient
                    val intValue = gameState.value!!
                    val pool = callback as SoundPool
                    val finishCallback = SoundToastLambda(context, onDone, mode, pool)
                    client.finishIxleRex(context, intValue, value as String, finishCallback)
                } else {
                    onDone()
                }
            }
            3 -> {
                playSound(mode, context, value as SoundPool)
                (handler as Y_2<Boolean>).value = false
                val host = activity as Activity?
                val onDone = callback as () -> Unit
                // Without an Activity the ad step is skipped and onDone runs directly. With one,
                // onDone is wrapped in W0(13, ...) and passed to showAd.
                if (host != null) {
                    AdManager.showAd("html5_player", host, W0(13, onDone))
                } else {
                    onDone()
                }
            }
            4 -> {
                val pool = handler as SoundPool
                playSound(mode, context, pool)
                val client = ApiClient
                val avatarState = activity as Y_2<*>
                val loadingState = callback as Y_2<Boolean>
                val avatar = value as String
                // The avatar string goes to updateAvatar together with a v_2 built from the same
                // avatar, the context and both states.
                client.updateAvatar(context, avatar, v_2(avatar, context, avatarState, loadingState, 5))
            }
            else -> {
                WithdrawComponents.playSound(mode, context, handler as SoundPool)
                (activity as Y_2<WithdrawMethod?>).value = value as WithdrawMethod
                (callback as ParcelableSnapshotMutableIntState).i(2)
            }
        }
        // Cases 1 to 5 all end here with Unit.
        return Unit
    }
}
