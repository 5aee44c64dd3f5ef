package app.auth

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.network.ApiClient
import org.json.JSONObject

/**
 * The shop's request: POST /api/shop/redeem {code}. A blank code only loads the plans (the shop's
 * load, VaultClickAction kind 0); a typed one (the gift-code dialog, VaultLoadCallback kind 0) is
 * redeemed first. The reply is posted to [handler]: it fills [plans] (the plans screen's data),
 * [balance], [activePlan] and [daysLeft]; an accepted code also closes the dialog ([giftOpen]) and
 * clears the field ([code]). Its message, or the error of a refused code, goes to the message box
 * ([message], [isError], [showMessage]); a plain load shows only an error.
 */
@Suppress("UNCHECKED_CAST")
fun submitCode(
    context: Context,
    plans: MutableState<*>,
    loading: MutableState<*>,
    giftOpen: MutableState<*>,
    code: MutableState<*>,
    message: MutableState<*>,
    isError: MutableState<*>,
    showMessage: MutableState<*>,
    handler: Handler,
    balance: MutableState<*>,
    activePlan: MutableState<*>,
    daysLeft: MutableState<*>,
    typed: String
) {
    val show = { text: String, error: Boolean ->
        (message as MutableState<Any?>).value = text
        (isError as MutableState<Any?>).value = error
        (showMessage as MutableState<Any?>).value = true
    }
    (loading as MutableState<Any?>).value = true
    val json = JSONObject().put("code", typed.trim())
    ApiClient.client().newCall(ApiClient.post(context, "/api/shop/redeem", json.toString())).enqueue(handlerCallback(handler) { ok, reply ->
        loading.value = false
        if (ok) {
            (plans as MutableState<Any?>).value = reply.optJSONObject("plans")
            (balance as MutableState<Any?>).value = reply.optDouble("balance", 0.0)
            (activePlan as MutableState<Any?>).value = reply.optString("active_plan")
            (daysLeft as MutableState<Any?>).value = reply.optInt("days_left")
            if (typed.isNotBlank()) {
                (giftOpen as MutableState<Any?>).value = false
                (code as MutableState<Any?>).value = ""
                show(reply.optString("message"), false)
            }
        } else {
            show(reply.optString("error", context.getString(2131755168)), true)
        }
    })
}
