/*
 * Shows one of three pages, chosen by the page state: the login form, the register screen or the
 * forgot-password card. The other two pages return to login through a callback that sets page
 * back. The login button gives every field state, the main-thread handler and the navigator to
 * LoginLambda, and this screen only draws isLoading and error. The forgot-password states are
 * remembered inside their own branch, so leaving that page drops them and a later visit starts
 * again at step 1. One SoundPool serves the click and error sounds for as long as the screen is
 * composed.
 */
package app.auth

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.security.DashboardNavigator
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.R

/**
 * The "login" screen: email and password with the login action, and the register and
 * forgot-password pages it opens. A stored token leads on to the dashboard through
 * DashboardNavigator.
 */
@Composable
fun LoginScreen(activity: MainActivity, screen: MutableState<Any?>) {
    val ctx = LocalContext.current
    // The handler runs on the main looper, so replies posted through it run on the UI thread and
    // can write Compose state.
    val handler = remember { Handler(Looper.getMainLooper()) }
    // The navigator is created once and keeps the activity and the shared screen state.
    val navigator = remember { DashboardNavigator(activity, screen, 0) }
    // Page is one of "login", "register" or "forgot", and any other value falls to the login form.
    val page = remember { mutableStateOf("login") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // token and user are only handed to LoginLambda; this screen never reads them.
    val token = remember { mutableStateOf("") }
    val user = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val soundPool = remember { soundPoolBuilder(3).build() }
    // A load that throws falls back to the id 0 instead of failing the composition.
    val clickSound = remember { try { soundPool.load(ctx, R.raw.click_sound, 1) } catch (e: Exception) { 0 } }
    val errorSound = remember { try { soundPool.load(ctx, R.raw.error_sound, 1) } catch (e: Exception) { 0 } }
    // The pool is released when the screen leaves composition, so the ids loaded above stop
    // working at that point.
    DisposableEffect(Unit) {
        onDispose { soundPool.release() }
    }

    // Each branch remembers its own states, which are dropped when page moves to another branch.
    when (page.value) {
        "register" -> RankDialogs.showRegisterScreen(navigator) { page.value = "login" }
        "forgot" -> {
            // The forgot-password card reads the step as the Android parcelable int state.
            val step = remember { ParcelableSnapshotMutableIntState(1) }
            // The OTP, new password, confirmation, error and loading states live only while the
            // forgot page is shown.
            val otp = remember { mutableStateOf("") }
            val newPassword = remember { mutableStateOf("") }
            val confirmPassword = remember { mutableStateOf("") }
            val resetError = remember { mutableStateOf<String?>(null) }
            val resetLoading = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(RankDialogs.colorPrimary, Color.Black)))
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                // email is shared with the login form, so an address typed there is already filled
                // in on the reset card.
                val card = ForgotPasswordScreen(
                    step, email, otp, newPassword, confirmPassword, resetError, resetLoading, ctx, handler
                ) { page.value = "login" }
                (card as @Composable () -> Unit)()
            }
        }
        else -> Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(RankDialogs.colorPrimary, Color.Black)))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The app name is drawn as a fixed heading above the localized title.
                Text("CASHRANK", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Black, letterSpacing = 3.sp)
                Text(stringResource(R.string.auth_login_title), color = RankDialogs.colorMuted, fontSize = 14.sp)
                Spacer(Modifier.height(32.dp))
                OutlinedTextField(
                    value = email.value,
                    onValueChange = { email.value = it },
                    label = { Text(stringResource(R.string.auth_email_label)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    label = { Text(stringResource(R.string.auth_password_label)) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.fillMaxWidth()
                )
                // The error line and its spacer appear only when error is non-empty.
                if (error.value.isNotEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    Text(error.value, color = RankDialogs.colorAlert, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.height(24.dp))
                // A new LoginLambda is built on each recomposition, with the current states and
                // the loaded sound ids.
                Button(
                    onClick = LoginLambda(
                        clickSound, ctx, soundPool, email, password, isLoading, handler, errorSound,
                        navigator, token, user, error
                    ),
                    enabled = !isLoading.value,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = RankDialogs.colorGold, contentColor = Color.Black)
                ) {
                    // While loading, a spinner replaces the label and the button is disabled.
                    if (isLoading.value) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
                    } else {
                        Text(stringResource(R.string.auth_login_button), fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                    }
                }
                // The forgot link switches page without a sound, unlike the sign-up link below.
                TextButton(onClick = { page.value = "forgot" }) {
                    Text(stringResource(R.string.auth_forgot_link), color = RankDialogs.colorMuted)
                }
                Spacer(Modifier.height(16.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.auth_no_account), color = RankDialogs.colorMuted, fontSize = 14.sp)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        stringResource(R.string.auth_sign_up_link),
                        modifier = Modifier.clickable {
                            // The click sound plays before the switch, and the switch then takes
                            // this form out of composition.
                            playSound(clickSound, ctx, soundPool)
                            page.value = "register"
                        },
                        color = RankDialogs.colorGold,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
