/*
 * Gathers four one-argument callbacks in one class, each picked by the constructor that built it
 * and run on the value passed to invoke. Kind 0 passes a code string to submitCode, and kind 1
 * parses a vault status JSON string into float, long and int state holders or a maintenance
 * message. Kind 2 takes a reward token and either shows a rewarded ad that completes through
 * QuestClaimAction, or clears the busy flag and shows a toast. Kind 3 reads a config JSONObject
 * into category, reward-range and ad settings, then fetches a question for the first category.
 * Every kind reuses the same fields with different meanings.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import app.game.equation.fetchQuestion
import app.spin.FlagSetter as RewardRefLambda
import app.timer.QuestClaimAction
import com.welvavia.cashrank.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The fields are typed only as MutableState<Any?> or Any?. Each branch casts them back to the
 * shapes its own constructor stored, so any other pairing of constructor and branch does not line
 * up.
 */
@Suppress("UNCHECKED_CAST")
class VaultLoadCallback : (Any?) -> Unit {
    // Selects which of the merged callbacks this instance runs.
    private val kind: Int
    /**
     * Holds an Activity for kind 2, a MutableIntState for kind 1 and a MutableState for kinds 0
     * and 3. In kind 3 it receives the selected category id.
     */
    private val nextCostState: Any?
    private val context: Context
    /**
     * Holds a CoroutineScope for kind 2, a MutableIntState for kind 1 and a MutableState for kinds
     * 0 and 3. In kind 3 it serves as the loading flag.
     */
    private val nextCapacityState: Any?
    private val maintenanceState: MutableState<Any?>
    private val maintenanceMessageState: MutableState<Any?>
    private val isFullState: MutableState<Any?>
    private val boostSecondsState: MutableState<Any?>
    private val generatedCoinsState: MutableState<Any?>
    private val lastUpdateState: MutableState<Any?>
    private val capacityState: MutableState<Any?>
    /**
     * Holds a MutableLongState for kind 2, a MutableIntState for kind 1, a Handler for kind 0 and
     * a MutableState for kind 3.
     */
    private val maxBoostHoursState: Any?
    private val rateState: MutableState<Any?>

    /**
     * Builds the token callback (kind 2). The Activity and scope go into nextCostState and
     * nextCapacityState for the ad call and the claim action.
     */
    constructor(
        boostSecondsState: MutableIntState,
        maintenanceState: MutableState<*>,
        maintenanceMessageState: MutableState<*>,
        isFullState: MutableState<*>,
        generatedCoinsState: MutableState<*>,
        lastUpdateState: MutableState<*>,
        capacityState: MutableState<*>,
        rateState: MutableState<*>,
        activity: Activity,
        context: Context,
        maxBoostHoursState: MutableLongState,
        scope: CoroutineScope
    ) {
        kind = 2
        nextCostState = activity
        this.context = context
        nextCapacityState = scope
        this.maintenanceState = maintenanceState as MutableState<Any?>
        this.maintenanceMessageState = maintenanceMessageState as MutableState<Any?>
        this.isFullState = isFullState as MutableState<Any?>
        this.boostSecondsState = boostSecondsState as MutableState<Any?>
        this.generatedCoinsState = generatedCoinsState as MutableState<Any?>
        this.lastUpdateState = lastUpdateState as MutableState<Any?>
        this.capacityState = capacityState as MutableState<Any?>
        this.maxBoostHoursState = maxBoostHoursState
        this.rateState = rateState as MutableState<Any?>
    }

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a String, and any other value type fails this cast.
                val code = value as String
                submitCode(
                    context,
                    maintenanceState,
                    maintenanceMessageState,
                    isFullState,
                    generatedCoinsState,
                    lastUpdateState,
                    capacityState,
                    rateState,
                    maxBoostHoursState as Handler,
                    nextCostState as MutableState<*>,
                    nextCapacityState as MutableState<*>,
                    boostSecondsState,
                    code
                )
            }

            1 -> {
                // A null response leaves every holder unchanged.
                val response = value as String?
                if (response != null) {
                    // These casts sit outside the try block, so a holder of the wrong type throws
                    // instead of being logged. They match the kind 1 constructor.
                    val generatedCoins = generatedCoinsState as MutableFloatState
                    val lastUpdate = lastUpdateState as MutableLongState
                    val capacity = capacityState as MutableFloatState
                    val rate = rateState as MutableFloatState
                    val nextCost = nextCostState as MutableIntState
                    val nextCapacity = nextCapacityState as MutableIntState
                    val boostSeconds = boostSecondsState as MutableLongState
                    val maxBoostHours = maxBoostHoursState as MutableIntState
                    try {
                        // The JSON is parsed before any holder is written. If parsing fails, the
                        // holders stay as they were and the error is only logged below.
                        val json = JSONObject(response)
                        // enabled defaults to true, so a response without it counts as live. Only
                        // an explicit false switches to maintenance, and that path leaves the
                        // numeric holders untouched.
                        if (!json.optBoolean("enabled", true)) {
                            maintenanceState.value = true
                            // Uses the server's message when the key is present, and otherwise the
                            // localized maintenance title.
                            val msg = json.optString(
                                "maintenance_message",
                                context.getString(R.string.vip_vault_maintenance_title)
                            )
                            maintenanceMessageState.value = msg
                        } else {
                            maintenanceState.value = false
                            // A missing generated_coins makes optDouble return NaN, which becomes
                            // a Float NaN.
                            generatedCoins.floatValue = json.optDouble("generated_coins").toFloat()
                            // Stamped with the device clock when the response is parsed, not with
                            // any server value.
                            lastUpdate.longValue = System.currentTimeMillis()
                            capacity.floatValue = json.optDouble("capacity").toFloat()
                            // current_rate is preferred, with rate as the fallback. For example,
                            // {"rate":0.5} gives 0.5f, and if both keys are missing the result is
                            // NaN.
                            rate.floatValue = json.optDouble(
                                "current_rate",
                                json.optDouble("rate")
                            ).toFloat()
                            // Absent keys fall back to defaults: next cost 0, next capacity 0,
                            // boost seconds 0L and max boost hours 3.
                            nextCost.intValue = json.optInt("next_upgrade_cost")
                            nextCapacity.intValue = json.optInt("next_capacity", 0)
                            isFullState.value = json.optBoolean("is_full")
                            boostSeconds.longValue = json.optLong("boost_seconds_left", 0L)
                            maxBoostHours.intValue = json.optInt("max_boost_hours", 3)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                val token = value as String?
                if (token != null) {
                    // One Boolean box is passed to both callbacks below, so the two share the same
                    // flag.
                    val rewardRef = Ref.BooleanRef()
                    // Taken just before the ad request and passed to QuestClaimAction together
                    // with the token.
                    val start = System.currentTimeMillis()
                    // The placement key quest_vault matches the tag VaultClickAction uses when it
                    // requests the token.
                    AdManager.showRewarded(
                        "quest_vault",
                        nextCostState as Activity,
                        RewardRefLambda(rewardRef, 4),
                        QuestClaimAction(
                            start,
                            rewardRef,
                            token,
                            context,
                            nextCapacityState as CoroutineScope,
                            maintenanceState as MutableState<Boolean>,
                            maintenanceMessageState as MutableState<Boolean>,
                            isFullState as MutableState<Boolean>,
                            boostSecondsState as MutableIntState,
                            generatedCoinsState as MutableState<Boolean>,
                            lastUpdateState as MutableState<Boolean>,
                            capacityState as MutableState<String>,
                            maxBoostHoursState as MutableLongState,
                            rateState as MutableState<Boolean>
                        )
                    )
                } else {
                    // With no token, no ad is shown. Resetting this holder, which is
                    // VaultClickAction's busy flag, lets the user tap again.
                    maintenanceState.value = false
                    Toast.makeText(
                        context,
                        "Secure connection failed. Try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val json = value as JSONObject?
                val loadingState = nextCapacityState as MutableState<Any?>
                if (json != null) {
                    // This holder stores enabled itself, so true means available. Kind 1 does the
                    // opposite and stores true when enabled is false.
                    val enabled = json.optBoolean("enabled", true)
                    maintenanceState.value = enabled
                    val msg = json.optString("maintenance_message", "System Upgrade")
                    maintenanceMessageState.value = msg
                    // A missing categories key yields an empty list, so isFullState is always
                    // assigned a List and never null.
                    val array = json.optJSONArray("categories")
                    val list = ArrayList<JSONObject>()
                    if (array != null) {
                        val length = array.length()
                        for (index in 0 until length) {
                            list.add(array.getJSONObject(index))
                        }
                    }
                    isFullState.value = list
                    val range = json.optJSONObject("reward_range")
                    // Reward bounds change only when reward_range exists, and inside it each bound
                    // has its own default. For example, {"min":2} gives 2.0 and 5.0.
                    if (range != null) {
                        generatedCoinsState.value = range.optDouble("min", 1.0)
                        lastUpdateState.value = range.optDouble("max", 5.0)
                    }
                    // The ad interval defaults to 2 when the key is absent.
                    capacityState.value = json.optInt("ad_interval", 2)
                    val adIds = json.optJSONObject("ad_ids")
                    // A missing ad_ids object and an ad_ids without enabled both give false.
                    rateState.value = if (adIds != null) adIds.optBoolean("enabled") else false
                    // A question is fetched only when at least one category exists and the enabled
                    // flag just stored is true. The first category becomes the selected one.
                    if (list.isNotEmpty() && maintenanceState.value as Boolean) {
                        val id = list[0].optString("id")
                        (nextCostState as MutableState<Any?>).value = id
                        // On this path loading is not cleared here; the flag is passed to
                        // fetchQuestion instead.
                        fetchQuestion(
                            context,
                            loadingState,
                            boostSecondsState,
                            maxBoostHoursState as MutableState<*>,
                            id
                        )
                    } else {
                        // With no categories, or when disabled, loading ends here and no question
                        // is requested.
                        loadingState.value = false
                    }
                } else {
                    // A null config also ends loading, and every other holder keeps its value.
                    loadingState.value = false
                }
            }
        }
    }

    /**
     * Builds the config callback (kind 3). nextCostState receives the selected category id and
     * nextCapacityState acts as the loading flag.
     */
    constructor(
        maintenanceState: MutableState<*>,
        maintenanceMessageState: MutableState<*>,
        isFullState: MutableState<*>,
        generatedCoinsState: MutableState<*>,
        lastUpdateState: MutableState<*>,
        capacityState: MutableState<*>,
        rateState: MutableState<*>,
        nextCostState: MutableState<*>,
        context: Context,
        nextCapacityState: MutableState<*>,
        boostSecondsState: MutableState<*>,
        maxBoostHoursState: MutableState<*>
    ) {
        kind = 3
        this.maintenanceState = maintenanceState as MutableState<Any?>
        this.maintenanceMessageState = maintenanceMessageState as MutableState<Any?>
        this.isFullState = isFullState as MutableState<Any?>
        this.generatedCoinsState = generatedCoinsState as MutableState<Any?>
        this.lastUpdateState = lastUpdateState as MutableState<Any?>
        this.capacityState = capacityState as MutableState<Any?>
        this.rateState = rateState as MutableState<Any?>
        this.nextCostState = nextCostState
        this.context = context
        this.nextCapacityState = nextCapacityState
        this.boostSecondsState = boostSecondsState as MutableState<Any?>
        this.maxBoostHoursState = maxBoostHoursState
    }

    /**
     * Builds the status callback (kind 1) with the primitive state holders that its branch casts
     * back.
     */
    constructor(
        context: Context,
        maintenanceState: MutableState<*>,
        maintenanceMessageState: MutableState<*>,
        generatedCoinsState: MutableFloatState,
        lastUpdateState: MutableLongState,
        capacityState: MutableFloatState,
        rateState: MutableFloatState,
        nextCostState: MutableIntState,
        nextCapacityState: MutableIntState,
        isFullState: MutableState<*>,
        boostSecondsState: MutableLongState,
        maxBoostHoursState: MutableIntState
    ) {
        kind = 1
        this.context = context
        this.maintenanceState = maintenanceState as MutableState<Any?>
        this.maintenanceMessageState = maintenanceMessageState as MutableState<Any?>
        this.generatedCoinsState = generatedCoinsState as MutableState<Any?>
        this.lastUpdateState = lastUpdateState as MutableState<Any?>
        this.capacityState = capacityState as MutableState<Any?>
        this.rateState = rateState as MutableState<Any?>
        this.nextCostState = nextCostState
        this.nextCapacityState = nextCapacityState
        this.isFullState = isFullState as MutableState<Any?>
        this.boostSecondsState = boostSecondsState as MutableState<Any?>
        this.maxBoostHoursState = maxBoostHoursState
    }

    /**
     * Builds the code callback (kind 0). The Handler goes into maxBoostHoursState, where the kind
     * 0 branch casts it back.
     */
    constructor(
        context: Context,
        maintenanceState: MutableState<*>,
        maintenanceMessageState: MutableState<*>,
        isFullState: MutableState<*>,
        generatedCoinsState: MutableState<*>,
        lastUpdateState: MutableState<*>,
        capacityState: MutableState<*>,
        rateState: MutableState<*>,
        handler: Handler,
        nextCostState: MutableState<*>,
        nextCapacityState: MutableState<*>,
        boostSecondsState: MutableState<*>
    ) {
        kind = 0
        this.context = context
        this.maintenanceState = maintenanceState as MutableState<Any?>
        this.maintenanceMessageState = maintenanceMessageState as MutableState<Any?>
        this.isFullState = isFullState as MutableState<Any?>
        this.generatedCoinsState = generatedCoinsState as MutableState<Any?>
        this.lastUpdateState = lastUpdateState as MutableState<Any?>
        this.capacityState = capacityState as MutableState<Any?>
        this.rateState = rateState as MutableState<Any?>
        maxBoostHoursState = handler
        this.nextCostState = nextCostState
        this.nextCapacityState = nextCapacityState
        this.boostSecondsState = boostSecondsState as MutableState<Any?>
    }
}
