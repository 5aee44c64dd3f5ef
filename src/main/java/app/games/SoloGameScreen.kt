/*
 * Hosts the solo number game. It builds the screen's sounds, vibrator and round states, and on
 * first composition it loads an interstitial, the balance and the day's status. It then hands
 * everything to SoloScreen. The status JSON drives both the loading spinner and the values passed
 * down: the chosen level's cost and reward, the tickets left as daily_limit minus used, and the ad
 * interval. A failed or disabled status sets unavailable and a message instead of status, which
 * also ends the spinner. The SoundPool lives only as long as this composable and is released on
 * disposal.
 */
package app.games

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Vibrator
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads2.AdManager
import app.game.BalanceUpdateLambda
import app.game.SoloAccent
import app.game.SoloBackground
import app.game.SoloScreen
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * The solo number game with its state: the day's status (levels, tickets, ad interval) from
 * GET /api/solo/status, the balance from the profile, sounds, and the round states SoloScreen and
 * its play action work on.
 */
@Composable
fun showGameScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // The hard cast throws if the composition's context is not itself an Activity.
    val activity = context as Activity
    val prefs = remember { context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }
    // At most three streams sound at once, so a tick can overlap a win or lose sound.
    val soundPool = remember {
        SoundPool.Builder().setMaxStreams(3)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    }
    // load returns an id at once while decoding continues in the background; a play issued before
    // decoding finishes may be silent.
    val tickSound = remember { soundPool.load(context, R.raw.tap_click, 1) }
    val winSound = remember { soundPool.load(context, R.raw.game_win, 1) }
    val loseSound = remember { soundPool.load(context, R.raw.game_lose, 1) }
    // Releasing in onDispose frees the pool when the screen leaves composition, so the loaded ids
    // belong to this screen's lifetime only.
    DisposableEffect(Unit) { onDispose { soundPool.release() } }
    val vibrator = remember { context.getSystemService(Vibrator::class.java) }

    val status = remember { mutableStateOf<JSONObject?>(null) }
    val unavailable = remember { mutableStateOf(false) }
    val unavailableMessage = remember { mutableStateOf("") }
    // Sound defaults to on when the preference has never been written.
    val soundEnabled = remember { mutableStateOf(prefs.getBoolean("sound_enabled", true)) }
    // The level key selects an entry of the status's levels object; "easy" is the first selection.
    val level = remember { mutableStateOf("easy") }
    val isPlaying = remember { mutableStateOf(false) }
    val drawn = remember { mutableStateOf<Int?>(null) }
    val picked = remember { mutableStateOf<Int?>(null) }
    val highlight = remember { mutableStateOf<Int?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val balance = remember { mutableDoubleStateOf(0.0) }
    val highlightJob = remember { mutableStateOf<Job?>(null) }
    val plays = remember { mutableIntStateOf(0) }
    val adInterval = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the ad load and both fetches run once per entry into composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        AdManager.loadInterstitial(context, "solo_game")
        ApiClient.fetchProfile(context, BalanceUpdateLambda(balance, 0))
        ApiClient.authenticatedGet(context, "/api/solo/status") { body ->
            val json = try { body?.let { JSONObject(it) } } catch (e: Exception) { null }
            // enabled defaults to true, so the game is marked unavailable only on an explicit
            // false, an error key or no JSON at all.
            if (json == null || json.has("error") || !json.optBoolean("enabled", true)) {
                unavailable.value = true
                // The message prefers a non-empty maintenance_message, then a non-empty error,
                // then the local string. For example, {"enabled":false,"maintenance_message":""}
                // has neither, so it falls through to solo_status_failed.
                unavailableMessage.value = json?.optString("maintenance_message")?.takeIf { it.isNotEmpty() }
                    ?: json?.optString("error")?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.solo_status_failed)
            } else {
                // A missing ad_interval gives 0.
                adInterval.intValue = json.optInt("ad_interval")
                // status is assigned after the interval, so the spinner condition flips only once
                // adInterval is already set.
                status.value = json
            }
        }
    }
    // Back always leaves the screen, whatever state the round is in.
    BackHandler { onBack() }

    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White) }
                Text(stringResource(R.string.solo_title), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.weight(1f))
                // Formatted with two decimals in the default locale, so the decimal separator can
                // be a comma.
                Text(String.format("%.2f", balance.doubleValue), color = SoloAccent, fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 12.dp))
            }
        },
        containerColor = SoloBackground
    ) { padding ->
        val json = status.value
        // The spinner shows only while neither status nor unavailable is set; an unavailable
        // screen still renders SoloScreen, with json null.
        if (json == null && !unavailable.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SoloAccent) }
        } else {
            // A missing levels object or level key leaves cost and reward at 0.
            val levelJson = json?.optJSONObject("levels")?.optJSONObject(level.value)
            // used and daily_limit default to 0; with daily_limit 10 and used 3, SoloScreen
            // receives 10 - 3 = 7 remaining.
            val used = json?.optInt("used") ?: 0
            // When status is null, json is replaced by an empty JSONObject, so SoloScreen always
            // receives an object.
            SoloScreen(
                padding, levelJson?.optInt("cost") ?: 0, levelJson?.optInt("reward") ?: 0, unavailable, onBack,
                unavailableMessage, soundEnabled, prefs, level, (json?.optInt("daily_limit") ?: 0) - used, isPlaying,
                drawn, picked, highlight, message, context, scope, balance, tickSound, soundPool, vibrator, highlightJob,
                json ?: JSONObject(), used, winSound, loseSound, activity, plays, status, adInterval
            )
        }
    }
}
