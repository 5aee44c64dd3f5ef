/*
 * Turns a server response into scratch-card state updates, meant to run later as a Runnable. Each
 * constructor records which of two jobs to do in `state` and stores its arguments in shared
 * fields, some of which hold a different kind of value depending on that job. `run` casts each
 * field back to the kind its constructor stored. State 0 handles a claim result: it shows a toast,
 * counts the scratch and either shows an interstitial or returns the game to "start". State 1
 * loads a newly issued card's reward, claim token, interval and label, then moves the game to
 * "scratching".
 */
package app.scratchcard

import T.X_2
import T.*
import com.welvavia.cashrank.R

import actions.StateAction

import app.ads2.AdManager

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import app.security.SessionActions as ClaimCallback

import l0.G_2
import l0.d

import org.json.JSONObject

// state 0 handles a claim response, state 1 handles a newly issued card
class ResultRunnable : Runnable {
    /**
     * Only 0 or 1 is ever assigned; `run` treats every value other than 0 as the new-card branch.
     */
    val state: Int
    /**
     * Holds a String for state 0 and a JSONObject for state 1, and `run` casts it back to match,
     * so pairing the wrong constructor with a state throws ClassCastException.
     */
    val responseBody: Any
    val context: Context
    val callbackOrPath: Any
    /**
     * In state 0 this is a nullable Activity; in state 1 it is the game-state holder that `run`
     * finally sets to "scratching".
     */
    val activityOrGameState: Any?
    val isProcessing: Y_2<Any?>
    val rewardValue: Y_2<Any?>
    val adLoadingOrClaimToken: Y_2<Any?>
    /**
     * The X_2 fields are cast to ParcelableSnapshotMutableIntState in `run`, so the values passed
     * here must be of that class.
     */
    val scratchesOrInterval: X_2
    val bannerRefreshOrPathTrigger: X_2
    val intervalOrScratchCount: X_2
    val gameStateOrWinLabel: Y_2<Any?>

    /**
     * Used for claim responses. Every field keeps the meaning its name lists first: for example,
     * `scratchesOrInterval` holds the session scratch total.
     */
    constructor(
        responseBody: String,
        context: Context,
        onClaim: ClaimCallback,
        activity: Activity?,
        isProcessing: Y_2<Any?>,
        rewardValue: Y_2<Any?>,
        isAdLoading: Y_2<Any?>,
        totalScratchesSession: X_2,
        bannerRefresh: X_2,
        interstitialInterval: X_2,
        gameState: Y_2<Any?>
    ) {
        state = 0
        this.responseBody = responseBody
        this.context = context
        callbackOrPath = onClaim
        activityOrGameState = activity
        this.isProcessing = isProcessing
        this.rewardValue = rewardValue
        adLoadingOrClaimToken = isAdLoading
        scratchesOrInterval = totalScratchesSession
        bannerRefreshOrPathTrigger = bannerRefresh
        intervalOrScratchCount = interstitialInterval
        gameStateOrWinLabel = gameState
    }

    /**
     * Used for new cards. Several fields receive the second meaning in their name: the interval
     * goes to `scratchesOrInterval`, the scratch count to `intervalOrScratchCount`, the win label
     * to `gameStateOrWinLabel` and the game state to `activityOrGameState`.
     */
    constructor(
        response: JSONObject,
        context: Context,
        path: G_2,
        isProcessing: Y_2<Any?>,
        rewardValue: Y_2<Any?>,
        claimToken: Y_2<Any?>,
        interstitialInterval: X_2,
        winLabel: Y_2<Any?>,
        pathTrigger: X_2,
        scratchCount: X_2,
        gameState: Y_2<Any?>
    ) {
        state = 1
        responseBody = response
        this.context = context
        callbackOrPath = path
        this.isProcessing = isProcessing
        this.rewardValue = rewardValue
        adLoadingOrClaimToken = claimToken
        scratchesOrInterval = interstitialInterval
        gameStateOrWinLabel = winLabel
        bannerRefreshOrPathTrigger = pathTrigger
        intervalOrScratchCount = scratchCount
        activityOrGameState = gameState
    }

    override fun run() {
        when (state) {
            0 -> {
                val body = responseBody as String
                val onClaim = callbackOrPath as ClaimCallback
                val themeBrush = ScratchCardTheme.accentBrush
                // Cleared before parsing starts, so the flag is reset even when the body is not
                // valid JSON.
                isProcessing.value = false
                try {
                    // When the body has no "earned" key, the toast shows the current reward. For
                    // example, a body of {} with a reward of 0.5 shows "0.50". A non-JSON body or
                    // a non-Number reward throws here; only the toast is skipped, and the steps
                    // below still run.
                    val amount = JSONObject(body).optDouble("earned", (rewardValue.value as Number).toDouble())
                    Toast.makeText(
                        context,
                        context.getString(R.string.coins_earned) + String.format("%.2f", amount),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Sits outside the try block, so it runs whether or not parsing succeeded.
                adLoadingOrClaimToken.value = false
                onClaim.invoke()
                // The session total and the banner counter each receive h() + 1 through i() on
                // every claim.
                val totalScratches = scratchesOrInterval as ParcelableSnapshotMutableIntState
                totalScratches.i(totalScratches.h() + 1)
                val bannerRefresh = bannerRefreshOrPathTrigger as ParcelableSnapshotMutableIntState
                bannerRefresh.i(bannerRefresh.h() + 1)
                // Worked example for the check below: with an interval of 3, a total that reaches
                // 3 gives 3 % 3 == 0 and shows the ad, while a total of 4 takes the else branch. A
                // null activity always takes the else branch.
                val activity = activityOrGameState as Activity?
                // Show an interstitial every interstitialInterval scratches
                if (activity != null && totalScratches.h() % (intervalOrScratchCount as ParcelableSnapshotMutableIntState).h() == 0) {
                    AdManager.showInterstitial("scratch_card", activity, StateAction(gameStateOrWinLabel, 4))
                } else {
                    // Without an interstitial, the game goes straight back to "start".
                    gameStateOrWinLabel.value = "start"
                }
            }
            else -> {
                val response = responseBody as JSONObject
                val path = callbackOrPath as G_2
                val gameState = activityOrGameState as Y_2<Any?>
                val themeBrush = ScratchCardTheme.accentBrush
                isProcessing.value = false
                // An "error" key only produces a toast: reward, token, counters and game state
                // stay as they were.
                if (response.has("error")) {
                    Toast.makeText(context, response.getString("error"), Toast.LENGTH_SHORT).show()
                } else {
                    // A missing reward becomes 0.0 and a missing "claim_token" becomes an empty
                    // string.
                    rewardValue.value = response.optDouble("reward_value", 0.0)
                    val token: String = response.optString("claim_token", "")
                    adLoadingOrClaimToken.value = token
                    // The interval defaults to 3 when absent and is stored in the field that state
                    // 0 reads as the interval.
                    val interval = response.optInt("interstitial_interval", 3)
                    (scratchesOrInterval as ParcelableSnapshotMutableIntState).i(interval)
                    // The label first tries "asset_label", then "label", then the ads-loading
                    // string resource.
                    val label: String = response.optString(
                        "asset_label",
                        response.optString("label", context.getString(R.string.admob_ads_loading))
                    )
                    gameStateOrWinLabel.value = label
                    (path as l0.g_2).d()
                    (bannerRefreshOrPathTrigger as ParcelableSnapshotMutableIntState).i(0)
                    (intervalOrScratchCount as ParcelableSnapshotMutableIntState).i(0)
                    // Set last, after the reward, token, label and the two counters zeroed above
                    // are all in place, so "scratching" is only reached with fresh card data.
                    gameState.value = "scratching"
                }
            }
        }
    }
}
