/*
 * Click handler for claiming the quest vault, called as a plain function. It takes one of three
 * paths. If the rewarded ad was watched, it posts the claim and hands the reply to
 * QuestClaimResponseHandler. If the ad was not watched and under one second has passed since
 * startTime, it shows a toast, loads a rewarded ad and clears the unlocking flag two seconds
 * later. Otherwise it clears the flag at once and shows a generic error.
 */
package app.timer

import app.ads2.AdManager
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import app.auth.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Only references to the caller's state objects are held. The handler writes to those same
 * objects, which the UI reads.
 */
class QuestClaimAction(
    private val startTime: Long,
    private val adWatched: Ref.BooleanRef,
    private val token: String,
    private val context: Context,
    private val scope: CoroutineScope,
    private val unlockingState: MutableState<Boolean>,
    private val readyState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val amountState: MutableIntState,
    private val topBarState: MutableState<Boolean>,
    private val activityState: MutableState<Boolean>,
    private val statusState: MutableState<String>,
    private val cooldownState: MutableLongState,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Milliseconds since startTime. For example, a startTime of 10000 with a current time of
        // 10600 gives 600, which takes the under-one-second branch when no ad was watched.
        val currentTime = System.currentTimeMillis() - startTime
        // Reading through Ref.BooleanRef means a flag set elsewhere after construction is still
        // seen here.
        if (adWatched.element) {
            unlockingState.value = false
            // If readyState is false, the ad branch only clears unlockingState and sends no
            // request.
            if (readyState.value) {
                // Set before the request. The response handler clears it first thing when the
                // reply comes back.
                loadingState.value = true
                playSound(context, R.raw.ic_question_outline)
                val body = JSONObject().put("token", token)
                ApiClient.authenticatedPost(
                    context,
                    "/api/quest/open",
                    body,
                    QuestClaimResponseHandler(
                        scope,
                        context,
                        loadingState,
                        amountState,
                        topBarState,
                        activityState,
                        statusState,
                        readyState,
                        cooldownState,
                        flagState
                    )
                )
            }
        } else if (currentTime < 1000L) {
            Utils.showToast(context, R.string.error_offerwall, context, 0)
            AdManager.loadRewarded(context, "quest_vault")
            // In this branch unlockingState stays true until the launched coroutine clears it two
            // seconds later.
            scope.launch { ClearFlagAfterDelay(unlockingState) }
        } else {
            unlockingState.value = false
            Utils.showToast(context, R.string.error_generic, context, 0)
        }
    }
}
