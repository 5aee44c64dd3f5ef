/*
 * Builds the Compose registration screen: a logo tile, a title, a card holding the form and a row
 * with a link, over a vertical gradient. All form and dialog state lives in remembered holders
 * here and is passed to RegisterCardContent as MutableState objects. A SoundPool is built once per
 * composition, loads two samples, and is released when the screen leaves composition. playSound
 * plays a sample only while the "sound_enabled" preference is on. Two flags, showAlert and
 * showPrestigeDialog, decide which dialog overlays the screen, and each one is cleared by that
 * dialog's dismiss callback.
 */
package app.auth

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.security.DashboardNavigator
import com.welvavia.cashrank.R

// Registration screen and the dialogs it opens.
object RankDialogs {

    /**
     * This is the shared palette. colorAccent is private, and within this object only
     * showMessageBox uses it, for the text of non-error messages.
     */
    val colorPrimary = Color(0xFF00241B)
    private val colorAccent = Color(0xFF00E676)
    val colorGold = Color(0xFFFFD700)
    val colorCard = Color(0xFF161616)
    val colorMuted = Color(0xFF94A3B8)
    val colorAlert = Color(0xFFFF1744)

    @Composable
    fun showRegisterScreen(
        actions: DashboardNavigator,
        onRegisterClick: () -> Unit
    ) {
        val ctx = LocalContext.current
        // The Handler is bound to the main looper and remembered, so the card content gets the
        // same instance across recompositions.
        val handler = remember { Handler(Looper.getMainLooper()) }
        // Each remember keeps its holder across recompositions of this screen. Writes made through
        // the passed-down holders recompose this composable, which is how the alert and dialog
        // flags take effect.
        val nickname = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val isRegistering = remember { mutableStateOf(false) }
        val showPrestigeDialog = remember { mutableStateOf(false) }
        val showAlert = remember { mutableStateOf(false) }
        val alertMessage = remember { mutableStateOf("") }
        val isAlertError = remember { mutableStateOf(false) }

        // The pool allows at most three streams playing at once and is built once, because its
        // remember has no keys.
        val soundPool = remember {
            val aa = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .build()
            SoundPool.Builder().setMaxStreams(3).setAudioAttributes(aa).build()
        }
        // Despite the names, these hold the sample IDs returned by load, not functions. A failed
        // load yields 0, which playSound skips. Loading is asynchronous, so a play call made
        // before the sample is ready may be silent.
        val playErrorSound = remember {
            try { soundPool.load(ctx, R.raw.error_sound, 1) } catch (e: Exception) { 0 }
        }
        val playSuccessSound = remember {
            try { soundPool.load(ctx, R.raw.click_sound, 1) } catch (e: Exception) { 0 }
        }
        // The effect is keyed on Unit, so its dispose runs once, when the screen leaves
        // composition. After release the pool and both sample IDs are no longer usable.
        DisposableEffect(Unit) {
            onDispose { soundPool.release() }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(colorPrimary, Color.Black)))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifier order matters here. The shadow comes before clip so it draws outside
                // the rounded bounds. The background follows clip so the gold fill takes the
                // rounded corners. The border is applied last and drawn on top.
                Box(
                    modifier = Modifier
                        .size(90.dp)
                        .shadow(25.dp, RoundedCornerShape(22.dp), spotColor = colorGold)
                        .clip(RoundedCornerShape(22.dp))
                        .background(colorGold)
                        .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(22.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(2131165297),
                        contentDescription = null,
                        modifier = Modifier.size(45.dp),
                        tint = Color.Black
                    )
                }
                Spacer(Modifier.height(30.dp))
                Text(
                    "CASHRANK",
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 3.sp
                )
                Text(
                    "PRESTIGE EDITION",
                    color = colorGold,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 2.sp
                )
                Spacer(Modifier.height(40.dp))

                // The card's border fades from translucent gold at the top to transparent at the
                // bottom.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(30.dp, RoundedCornerShape(26.dp), spotColor = Color.Black),
                    shape = RoundedCornerShape(26.dp),
                    colors = CardDefaults.cardColors(containerColor = colorCard),
                    elevation = CardDefaults.cardElevation(defaultElevation = 20.dp),
                    border = BorderStroke(
                        1.dp,
                        Brush.verticalGradient(listOf(colorGold.copy(alpha = 0.3f), Color.Transparent))
                    )
                ) {
                    // Every state holder, both sample IDs, the pool and the handler are passed
                    // down, so the registration logic can flip the flags this screen reads further
                    // down.
                    RegisterCardContent(
                        nickname = nickname,
                        password = password,
                        showPrestigeDialog = showPrestigeDialog,
                        isRegistering = isRegistering,
                        errorSound = playErrorSound,
                        ctx = ctx,
                        soundPool = soundPool,
                        handler = handler,
                        successSound = playSuccessSound,
                        actions = actions,
                        alertMessage = alertMessage,
                        isAlertError = isAlertError,
                        showAlert = showAlert
                    )
                }

                Spacer(Modifier.height(32.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(2131755649),
                        color = colorMuted,
                        fontSize = 14.sp
                    )
                    Spacer(Modifier.width(8.dp))
                    // On a tap, the sound is played first and onRegisterClick runs after it.
                    Text(
                        stringResource(2131755506),
                        modifier = Modifier.clickable {
                            playSound(playSuccessSound, ctx, soundPool)
                            onRegisterClick()
                        },
                        color = colorGold,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The message and its error flag are read during composition, so a new write to
            // alertMessage recomposes the dialog with the new text.
            if (showAlert.value) {
                val message = alertMessage.value
                val isError = isAlertError.value
                // The prestige lambda captures the nickname holder, not its value, so saveNickname
                // gets the text as it is at dismissal. For example, if the field holds "abc" when
                // the alert is dismissed, "abc" is passed.
                showMessageBox(
                    message = message,
                    isError = isError,
                    onDismiss = { showAlert.value = false },
                    prestige = { saveNickname(ctx, nickname.value) }
                )
            }

            // The local MutableState shares the function's name. Reading .value uses the state,
            // and the call with arguments resolves to the member composable, because MutableState
            // is not invocable.
            if (showPrestigeDialog.value) {
                showPrestigeDialog(onDismiss = { showPrestigeDialog.value = false })
            }
        }
    }

    /**
     * Preferences are read on every call, and a missing key counts as enabled. The play call uses
     * full left and right volume, priority 0, loop 0 (play once) and normal rate 1.
     */
    fun playSound(soundId: Int, context: Context, soundPool: SoundPool) {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        if (prefs.getBoolean("sound_enabled", true)) {
            if (soundId != 0) soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    @Composable
    fun showPrestigeDialog(onDismiss: () -> Unit) {
        // These holders are remembered inside the dialog. When the flag turns false the dialog
        // leaves composition, so reopening it starts again from one selected player and empty
        // fields.
        val selectedPlayers = remember { mutableIntStateOf(1) }
        val firstPlaceName = remember { mutableStateOf("") }
        val secondPlaceName = remember { mutableStateOf("") }
        val thirdPlaceName = remember { mutableStateOf("") }
        val myBetAmount = remember { mutableStateOf("") }
        val showCreateButton = remember { mutableStateOf(false) }
        // A null errorMessage means no error is shown.
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val ctx = LocalContext.current
        val handler = remember { Handler(Looper.getMainLooper()) }

        // The same onDismiss is given to the Dialog for back or outside taps and to the content,
        // so both paths clear the caller's flag.
        Dialog(onDismissRequest = onDismiss) {
            PrestigeDialogContent(
                selectedPlayers = selectedPlayers,
                firstPlaceName = firstPlaceName,
                secondPlaceName = secondPlaceName,
                thirdPlaceName = thirdPlaceName,
                myBetAmount = myBetAmount,
                errorMessage = errorMessage,
                showCreateButton = showCreateButton,
                ctx = ctx,
                handler = handler,
                onDismiss = onDismiss
            )
        }
    }

    @Composable
    fun showMessageBox(
        message: String,
        isError: Boolean,
        onDismiss: () -> Unit,
        prestige: () -> Unit
    ) {
        // Back press or an outside tap runs prestige, then onDismiss.
        Dialog(onDismissRequest = { prestige(); onDismiss() }) {
            // A white column with rounded corners is the message box's only content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(16.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text is drawn red for errors and in the private accent green otherwise.
                Text(message, color = if (isError) colorAlert else colorAccent, fontWeight = FontWeight.Bold)
            }
        }
    }
}
