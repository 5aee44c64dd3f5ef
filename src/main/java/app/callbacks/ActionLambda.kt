/*
 * Packs several unrelated no-argument callbacks into one class. caseIndex picks the branch, and
 * the four untyped slots are cast to whatever that branch expects, so the slot order given at
 * construction must match that branch's casts. The branches gate an interstitial ad behind a
 * boolean state, load an interstitial before continuing, stop a playing sound, clear four states,
 * start a reward-token request, or restart an animation only when its inputs change.
 */
package app.callbacks

import T.Y_2
import Y0.o_2
import Y0.p_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.ads2.AdManager
import app.ads2.AdProvider2
import app.spin.SpinActionHandler
import com.welvavia.cashrank.model.AdConfig
import com.welvavia.cashrank.network.ApiClient
import y.E_2
import y.F_2

class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int
) : Function0<Unit> {
    /**
     * Swaps the middle arguments so that slot two holds the action and slot three the activity,
     * which is the layout branch 2 casts back.
     */
    constructor(first: Y_2<Boolean>, second: Activity?, third: () -> Unit, fourth: Y_2<Boolean>) :
        this(first, third, second, fourth, 2)
    /**
     * Fixes the layout for branch 1: callback in slot two, provider in slot three, activity in
     * slot four.
     */
    constructor(config: AdConfig, third: () -> Unit, adProvider: AdProvider2, activity: Activity) :
        this(config, third, adProvider, activity, 1)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                (first as p_2).e(second as () -> Unit, third as o_2, fourth as U0.l_2)
            }
            1 -> {
                val interstitialId = (first as AdConfig).ids.interstitialId
                // With no interstitial id the load is skipped, but the callback below runs in both
                // cases.
                if (interstitialId != null) {
                    (third as AdProvider2).loadInterstitial(fourth as Activity, interstitialId)
                }
                (second as () -> Unit).invoke()
            }
            2 -> {
                // When this flag is false the action does not run; only the fourth flag is set to
                // true.
                if ((first as Y_2<Boolean>).value) {
                    val activity = third as Activity?
                    val action = second as () -> Unit
                    if (activity != null) {
                        // The action runs inside the ad's completion callback; with a null
                        // activity it runs at once instead.
                        AdManager.showInterstitial("html5_player", activity) { action.invoke() }
                    } else {
                        action.invoke()
                    }
                } else {
                    (fourth as Y_2<Boolean>).value = true
                }
            }
            3 -> {
                // While the third state reads "scratching", the sound keeps playing and the
                // callback is skipped.
                if ((third as Y_2<String>).value != "scratching") {
                    (first as SoundPool).stop((fourth as ParcelableSnapshotMutableIntState).h())
                    (second as () -> Unit).invoke()
                }
            }
            // Clears all four states together, so none is left holding an old value.
            4 -> {
                (first as Y_2<Any?>).value = null
                (second as Y_2<Any?>).value = null
                (third as Y_2<Any?>).value = null
                (fourth as Y_2<Any?>).value = null
            }
            5 -> {
                // Same gate as branch 2 with a different placement, but here slot two holds the
                // activity and slot three the handler.
                if ((first as Y_2<Boolean>).value) {
                    val action = third as SpinActionHandler
                    val activity = second as Activity?
                    if (activity != null) {
                        AdManager.showInterstitial("web_visit", activity) { action.invoke() }
                    } else {
                        action.invoke()
                    }
                } else {
                    (fourth as Y_2<Boolean>).value = true
                }
            }
            6 -> {
                val loading = second as Y_2<Boolean>
                // Setting the flag before the request means a second call while it is true does
                // nothing.
                if (!loading.value) {
                    loading.value = true
                    val activity = first as Activity?
                    if (activity != null) {
                        val onReward = fourth as (Any?) -> Unit
                        val context = third as Context
                        ApiClient.createRewardToken(context, "web_visit", A.v_2(activity, context, onReward, loading, 7))
                    }
                }
            }
            else -> {
                // Restart the animation only when the target or initial value changed
                val animationState = second as F_2
                val target = first as Number
                val sameTarget = target == animationState.b
                val initial = third as Number
                // Example: if the stored pair is target 100 and initial 0, a call with 100 and 0
                // changes nothing, while a call with target 120 rebuilds the animation.
                if (!sameTarget || initial != animationState.c) {
                    // The new pair is stored first, so the next call compares against it.
                    animationState.b = target
                    animationState.c = initial
                    animationState.f = y.Y_2(fourth as E_2, animationState.d, target, initial, null)
                    animationState.j.b.value = true
                    animationState.g = false
                    animationState.h = true
                }
            }
        }
    }
}
