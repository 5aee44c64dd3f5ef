/*
 * Builds the mining screen around one shared set of states. It creates a sound pool with three
 * sounds and every state that TimerContent and its actions read or write, then passes them all in
 * one constructor call whose result fills the Scaffold under a back-arrow top bar. One effect asks
 * MiningUi.fetchMiningStatus for the status, and that reply fills the same states. A second effect
 * loops once a second for as long as the screen is composed. The pool is released when the screen
 * leaves composition, so the sound ids are only good while it is shown.
 */
package app.mining

import android.app.Activity
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welvavia.cashrank.R
import kotlinx.coroutines.delay

/**
 * The mining screen that carries the claim, boost and upgrade jobs: it holds the states TimerContent
 * and its actions share, loads the status, and every second counts the boost down and accrues the
 * shown coins at the rate, up to the capacity, from the last status read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MiningTimerScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // System back goes straight to onBack, without the tap sound that the top bar's arrow plays
    // first.
    BackHandler { onBack() }
    val soundPool = remember {
        // At most three sounds can play at once. Each load below returns the id that playSound
        // later needs.
        SoundPool.Builder().setMaxStreams(3)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    }
    val tap = remember { soundPool.load(context, R.raw.tap, 1) }
    val coin = remember { soundPool.load(context, R.raw.coin, 1) }
    val boost = remember { soundPool.load(context, R.raw.boost, 1) }
    // The pool is released when the screen leaves composition. After that the three remembered ids
    // can no longer play.
    DisposableEffect(Unit) { onDispose { soundPool.release() } }

    val maintenance = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val generated = remember { ParcelableSnapshotMutableFloatState(0f) }
    val shown = remember { ParcelableSnapshotMutableFloatState(0f) }
    val capacity = remember { ParcelableSnapshotMutableFloatState(0f) }
    val rate = remember { ParcelableSnapshotMutableFloatState(0f) }
    val lastUpdate = remember { ParcelableSnapshotMutableLongState(0L) }
    val nextCost = remember { ParcelableSnapshotMutableIntState(0) }
    val nextCapacity = remember { ParcelableSnapshotMutableIntState(0) }
    // Three is only the starting value; the status reply overwrites it.
    val maxBoostHours = remember { ParcelableSnapshotMutableIntState(3) }
    val isFull = remember { mutableStateOf(false) }
    val boostSeconds = remember { ParcelableSnapshotMutableLongState(0L) }
    val boostGranted = remember { mutableStateOf(false) }
    val posting = remember { mutableStateOf(false) }
    val claiming = remember { mutableStateOf(false) }
    val boosting = remember { mutableStateOf(false) }
    val limitDialog = remember { mutableStateOf(false) }
    val boostMessage = remember { mutableStateOf("") }
    val boostSheet = remember { mutableStateOf(false) }

    // The key is Unit, so the status is fetched once each time the screen is entered, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        MiningUi.fetchMiningStatus(context, maintenance, message, generated, lastUpdate, capacity, rate, nextCost,
            nextCapacity, isFull, boostSeconds, maxBoostHours)
    }
    LaunchedEffect(Unit) {
        while (true) {
            // The boost counts down locally by one per tick and stops at zero. The server's value
            // replaces it only when the status is fetched again.
            if (boostSeconds.longValue > 0L) boostSeconds.longValue--
            val hours = (System.currentTimeMillis() - lastUpdate.longValue) / 3_600_000f
            // A lastUpdate of 0 means no status has arrived yet, so 0 is shown. Otherwise, with
            // generated 2, rate 3 and one hour passed, 2 + 3 = 5, which is capped to 4 by a
            // capacity of 4.
            shown.floatValue = if (lastUpdate.longValue == 0L) 0f else minOf(capacity.floatValue, generated.floatValue + hours * rate.floatValue)
            // The work runs before the delay, so the first tick happens at once. The loop ends
            // only when the effect is cancelled as the screen leaves composition.
            delay(1000)
        }
    }

    // The arguments are positional and must match TimerContent's order. The cast to Activity
    // throws if LocalContext is not an Activity.
    val content = TimerContent(
        maintenance, onBack, message, shown, capacity, isFull, boostSeconds, boostGranted, posting, claiming, boosting,
        context as Activity, tap, context, soundPool, scope, coin, generated, lastUpdate, rate, nextCost, nextCapacity,
        maxBoostHours, limitDialog, boost, boostMessage, boostSheet
    )
    // TimerContent's result is cast to the Scaffold's content type, so it must be a composable
    // that takes PaddingValues.
    @Suppress("UNCHECKED_CAST")
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.mining_title), color = Color.White) },
                navigationIcon = {
                    IconButton(onClick = { playSound(tap, context, soundPool); onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundDark)
            )
        },
        containerColor = backgroundDark,
        content = content as @Composable (PaddingValues) -> Unit
    )
}
