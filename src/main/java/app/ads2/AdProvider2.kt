package app.ads2

import android.app.Activity
import android.content.Context
import app.callbacks.ActionLambda
import app.functions.EmptyCallback

/**
 * One ad network as AdManager drives it: initialised once with the config's id, then one
 * rewarded and one interstitial slot, each loaded ahead and shown when ready. A show always ends
 * in its close callback, also when nothing could be shown.
 */
interface AdProvider2 {
    fun initialize(activity: Activity, appId: String?)

    fun loadRewarded(context: Context, adId: String)

    fun loadInterstitial(context: Context, adId: String)

    fun isRewardedReady(): Boolean

    fun isInterstitialReady(): Boolean

    fun showRewarded(activity: Activity, onReward: EmptyCallback, onClose: EmptyCallback)

    fun showInterstitial(activity: Activity, onClose: ActionLambda)
}
