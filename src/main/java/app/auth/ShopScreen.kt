/*
 * Runs the shop screen. ShopScreen keeps all shop state in remembered states and builds load and
 * redeem over the same states and one main-thread handler, so a reply to either updates one shared
 * view. The plans screen, a status line and the gift button share one Box; the gift dialog and the
 * message box are composed only while their flags are true. Loading starts once on entry, and
 * pickPlan buys a plan and then calls load again, so the balance and plan shown refresh after
 * every pick.
 */
package app.auth

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import L.Q_2
import org.json.JSONObject

/**
 * The shop: the plans screen (ShopContentLambda's last case) with the gift-code dialog (case 0) over
 * it. submitCode loads the plans on entry (VaultClickAction kind 0, a blank code) and redeems a typed
 * code (VaultLoadCallback kind 0, the dialog's confirm); a plan pick pays for the plan and reloads.
 */
@Composable
fun ShopScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // The handler runs on the main looper, so replies posted to it change Compose state on the
    // main thread; remember keeps one handler across recompositions.
    val handler = remember { Handler(Looper.getMainLooper()) }
    val plans = remember { mutableStateOf<JSONObject?>(null) }
    val loading = remember { mutableStateOf(false) }
    val giftOpen = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val isError = remember { mutableStateOf(false) }
    val showMessage = remember { mutableStateOf(false) }
    val balance = remember { mutableStateOf(0.0) }
    val activePlan = remember { mutableStateOf("") }
    val daysLeft = remember { mutableStateOf(0) }
    // Remembered without keys, so each object is built once and keeps the first context for the
    // life of the screen.
    val load = remember {
        VaultClickAction(context, plans, loading, giftOpen, code, message, isError, showMessage, handler, balance, activePlan, daysLeft)
    }
    val redeem = remember {
        VaultLoadCallback(context, plans, loading, giftOpen, code, message, isError, showMessage, handler, balance, activePlan, daysLeft)
    }
    val pick = remember { Q_2 { key -> pickPlan(context, key, message, isError, showMessage, load) } }
    LaunchedEffect(Unit) { load() }
    // Back always goes through this handler: while the dialog is open it only closes it, and a
    // second back leaves the shop.
    BackHandler(true) { if (giftOpen.value) giftOpen.value = false else onBack() }
    Box(Modifier.fillMaxSize()) {
        val planData = plans.value
        // Rebuilt only when the plans object changes; the cast lets it be called with zero padding
        // on the next line.
        val screen = remember(planData) { ShopContentLambda(planData, pick, onBack, 4) as @Composable (PaddingValues) -> Unit }
        screen(PaddingValues(0.dp))
        Column(Modifier.align(Alignment.BottomCenter).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (planData != null) {
                Text(stringResource(R.string.shop_status, balance.value, activePlan.value, daysLeft.value), color = shopSubtitle)
            }
            TextButton(onClick = { giftOpen.value = true }) {
                Text(stringResource(R.string.shop_open_gift), color = shopAccent)
            }
        }
    }
    if (giftOpen.value) {
        val close = { giftOpen.value = false }
        // This remember sits inside the if, so it is dropped when the dialog closes and each
        // opening builds the content afresh.
        val gift = remember { ShopContentLambda(code, close, redeem, 0) as @Composable (Any?) -> Unit }
        Dialog(onDismissRequest = close) {
            Box(Modifier.background(Color(0xFF1A1A2E), RoundedCornerShape(20.dp))) { gift(null) }
        }
    }
    if (showMessage.value) {
        RankDialogs.showMessageBox(message.value, isError.value, { showMessage.value = false }) {}
    }
}

/** A plan pick: POST /api/shop/plan {plan}; the server's message or error is shown and the plans reload. */
private fun pickPlan(
    context: Context, key: String, message: MutableState<String>, isError: MutableState<Boolean>,
    showMessage: MutableState<Boolean>, reload: () -> Unit
) {
    ApiClient.authenticatedPost(context, "/api/shop/plan", JSONObject().put("plan", key)) { body ->
        val reply = try { JSONObject(body ?: "") } catch (e: Exception) { JSONObject().put("error", context.getString(2131755168)) }
        // A null or unparseable body becomes an object holding only a local error, so it counts as
        // an error and shows that text.
        isError.value = reply.has("error")
        // The error text wins over "message"; if neither key exists optString yields an empty
        // string.
        message.value = reply.optString("error", reply.optString("message"))
        showMessage.value = true
        // Reload runs after every reply, accepted or refused.
        reload()
    }
}
