/*
 * Draws the sign-up form or, after a successful register call, the email-verification card in its
 * place, with the verifying flag switching between them. email is remembered here rather than
 * passed in, so it survives the switch and is the address the verification card uses. The register
 * button checks the three fields, posts name, email, password and the device's ANDROID_ID as JSON,
 * and gets the reply through handlerCallback on the given handler. Every outcome goes through
 * report, which plays the matching sound and fills the shared message box. saveNickname stores a
 * nickname under user_prefs.
 */
package app.auth

import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.security.DashboardNavigator
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Body of the register card: nickname, email and password, posted to /register. A reply of
 * success mails a code, and the card then shows the email-verification card for that address; the
 * verified token opens the dashboard through actions.
 */
@Composable
fun RegisterCardContent(
    nickname: MutableState<String>,
    password: MutableState<String>,
    showPrestigeDialog: MutableState<Boolean>,
    isRegistering: MutableState<Boolean>,
    errorSound: Int,
    ctx: Context,
    soundPool: SoundPool,
    handler: Handler,
    successSound: Int,
    actions: DashboardNavigator,
    alertMessage: MutableState<String>,
    isAlertError: MutableState<Boolean>,
    showAlert: MutableState<Boolean>
) {
    // Email stays only while this composable is in composition; nickname and password come from
    // the caller.
    val email = remember { mutableStateOf("") }
    val verifying = remember { mutableStateOf(false) }
    // The early return below means the form is never drawn while verifying.
    if (verifying.value) {
        // The code and its loading flag are dropped whenever the card switches back to the form.
        val code = remember { mutableStateOf("") }
        val isVerifying = remember { mutableStateOf(false) }
        // The card body of VerifyScreenContent mode 0 (that file waits on the home drawer's pieces).
        val verifyCard = VerifyEmailCardContent(email, code, isVerifying, verifying, actions, ctx, handler) {
            verifying.value = false
        }
        Column { (verifyCard as @Composable ColumnScope.() -> Unit)(this) }
        return
    }
    // Shows the outcome in the screen's message box, with the matching sound.
    val report: (String, Boolean) -> Unit = { message, isError ->
        RankDialogs.playSound(if (isError) errorSound else successSound, ctx, soundPool)
        alertMessage.value = message
        isAlertError.value = isError
        showAlert.value = true
    }
    Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.auth_register_title), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = nickname.value, onValueChange = { nickname.value = it }, singleLine = true,
            label = { Text(stringResource(R.string.auth_name_label)) }, modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = email.value, onValueChange = { email.value = it }, singleLine = true,
            label = { Text(stringResource(R.string.auth_email_label)) }, modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = password.value, onValueChange = { password.value = it }, singleLine = true,
            label = { Text(stringResource(R.string.auth_password_label)) },
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = {
                if (n9.j_2.M(nickname.value) || n9.j_2.M(email.value) || n9.j_2.M(password.value)) {
                    report(ctx.getString(R.string.app_modal_input_error), true)
                } else {
                    // The flag is set before the request, so the button is disabled at once and
                    // cannot send twice.
                    isRegistering.value = true
                    // A null ANDROID_ID is sent as "unknown".
                    val deviceId = Settings.Secure.getString(ctx.contentResolver, "android_id") ?: "unknown"
                    // Name and email are trimmed, while the password is sent exactly as typed.
                    val json = JSONObject()
                        .put("name", nickname.value.trim())
                        .put("email", email.value.trim())
                        .put("password", password.value)
                        .put("device_id", deviceId)
                        .toString()
                    val request = Request.Builder()
                        .url(ApiClient.baseUrl() + "/register")
                        .post(json.toRequestBody("application/json".toMediaType()))
                        .build()
                    // The reply, or a network failure as false with an empty JSON object, runs on
                    // the handler's thread.
                    ApiClient.client().newCall(request).enqueue(handlerCallback(handler) { ok, reply ->
                        isRegistering.value = false
                        if (ok) {
                            // Trimming the stored email makes the verification card use the same
                            // address that was registered.
                            email.value = email.value.trim()
                            // The code-sent message names the trimmed address, and setting
                            // verifying then swaps in the verification card.
                            report(ctx.getString(R.string.auth_code_sent, email.value), false)
                            verifying.value = true
                        } else {
                            // The server's "error" field is shown when the reply has one, and
                            // otherwise the string with the given resource id.
                            report(reply.optString("error", ctx.getString(2131755168)), true)
                        }
                    })
                }
            },
            enabled = !isRegistering.value,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = RankDialogs.colorGold, contentColor = Color.Black)
        ) {
            if (isRegistering.value) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
            } else {
                Text(stringResource(R.string.auth_register_button), fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            }
        }
    }
}

/** Keeps the chosen nickname in the user preferences. */
fun saveNickname(ctx: Context, nickname: String) {
    // apply writes in the background and replaces any nickname stored before.
    ctx.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("nickname", nickname).apply()
}
