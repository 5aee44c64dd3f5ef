/*
 * Builds the settings screen: a card of preference controls, then a row that opens the sound
 * panel, both sharing one SoundPool loaded with the tap sound. Four switches are read from
 * app_prefs into states once and handed, with prefs, to the settings card. While panelOpen is true
 * the whole screen is replaced by the sound panel, fed the appSounds list, and back closes only
 * the panel; otherwise back calls onBack. The pool is released when the screen leaves composition.
 */
package app.home

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.NavBackIcon
import app.profile.playSound
import app.sound.ui.SoundPanelContent
import com.welvavia.cashrank.R
import R.SettingsScreen

/** The raw sounds the app plays, as the sound panel lists them (name, raw id). */
val appSounds: List<Pair<String, Int>> = listOf(
    "Tap" to R.raw.sound, "Click" to R.raw.click_sound, "Success" to R.raw.success,
    "Sent" to R.raw.send_success, "Spin tick" to R.raw.spin_tick, "Error" to R.raw.error
)

/**
 * The settings (profile "Settings"): the settings card (R.SettingsScreen kind 2: language buttons and
 * the sound, vibration, theme and notification switches kept in app_prefs, then the version line) and
 * the sound panel. [onBack] closes it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun showSettingsDialog(onBack: () -> Unit) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }
    // Each key defaults to true when unset; the list order (sound, vibration, theme,
    // notifications) matches the order of the card's arguments below.
    val states = remember {
        listOf("sound_enabled", "vibration_enabled", "dark_theme", "notifications_enabled")
            .map { mutableStateOf(prefs.getBoolean(it, true)) }
    }
    // Read once from the app's own package info and kept across recompositions.
    val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
    val soundPool = remember {
        // At most two streams sound at once.
        SoundPool.Builder().setMaxStreams(2)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    }
    // Only the tap sound is loaded here; its id is shared by the sounds row's click and the sound
    // panel.
    val soundId = remember { soundPool.load(context, R.raw.sound, 1) }
    DisposableEffect(Unit) { onDispose { soundPool.release() } }
    val panelOpen = remember { mutableStateOf(false) }

    // The remembered states inside this branch are forgotten when the panel closes, so each
    // reopening starts with loading true and an empty list again.
    if (panelOpen.value) {
        val loading = remember { mutableStateOf(true) }
        val sounds = remember { mutableStateOf<List<Any>>(emptyList()) }
        val playing = remember { mutableStateOf<Any?>(null) }
        // The list is the fixed appSounds, so loading ends right after the first frame of each
        // opening.
        LaunchedEffect(Unit) { sounds.value = appSounds; loading.value = false }
        // Back here closes only the panel; the screen's own back handler is not composed while the
        // panel shows, because of the early return below.
        BackHandler(true) { panelOpen.value = false }
        SoundPanelContent(soundId, { panelOpen.value = false }, context, soundPool, loading, sounds, playing)(
            androidx.compose.foundation.layout.PaddingValues()
        )
        // Returning skips the settings layout for this composition entirely.
        return
    }
    BackHandler(true, onBack)
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFF0D0D0D)).verticalScroll(rememberScrollState()).padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { NavBackIcon.BACK_ICON() }
            Text(stringResource(R.string.profile_settings), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(16.dp))
        Column(modifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1A), RoundedCornerShape(16.dp)).padding(16.dp)) {
            // The constructed card is called as a composable lambda with the current composer and
            // 0 changed flags.
            val card = SettingsScreen(version, prefs, states[0], states[1], states[2], states[3], 2)
            (card as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
        Spacer(Modifier.height(12.dp))
        // One click both plays the tap sound and opens the panel.
        Text(
            stringResource(R.string.settings_sounds), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1A), RoundedCornerShape(14.dp))
                .clickable { playSound(soundId, context, soundPool); panelOpen.value = true }.padding(16.dp)
        )
    }
}
