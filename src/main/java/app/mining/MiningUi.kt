package app.mining

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.delay

val backgroundDark = Color(0xFF00241B)
val deepTeal = Color(0xFF004D40)
val accentGreen = Color(0xFF00E676)
val accentGold = Color(0xFFFFD700)
val accentRed = Color(0xFFFF1744)
val cardDark = Color(0xFF161616)
val accentSlate = Color(0xFF94A3B8)

/**
 * Plays the clip only when the "sound_enabled" flag in the "app_prefs" preferences is true (true
 * when the key is absent) and the id is nonzero. It uses full volume on both channels, priority 0,
 * no loop and normal rate. The preference is read on every call, so turning sound off takes effect
 * on the next tap.
 */
fun playSound(soundId: Int, context: Context, soundPool: SoundPool) {
    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    if (prefs.getBoolean("sound_enabled", true) && soundId != 0) {
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
    }
}

@Composable
fun StatusBadge(message: String) {
    // Pill-shaped badge with gold text on a gold fill at 15% alpha and a gold border at 50% alpha.
    Surface(
        shape = CircleShape,
        color = accentGold.copy(alpha = 0.15f),
        border = BorderStroke(1.dp, accentGold.copy(alpha = 0.5f))
    ) {
        Text(
            text = message,
            color = accentGold,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }
}

/**
 * Draws a 260dp ring with two arcs: a 90° segment that spins and a progress arc whose sweep is 360
 * × progress, starting at the top. With useAltColors, the ring breathes between scale 1 and 1.05
 * and the progress arc turns green. With hideIndicator, the segment turns gold and spins three
 * times faster.
 */
@Composable
fun PulseIcon(progress: Float, useAltColors: Boolean, hideIndicator: Boolean) {
    val infiniteTransition = rememberInfiniteTransition(label = "pulse")

    // When useAltColors is false, the target equals the initial value, so the scale stays at 1 and
    // no pulse is visible.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = if (useAltColors) 1.05f else 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // Linear 0→360° that restarts each turn, so it spins at a steady speed with no jump: one turn
    // takes 3000 ms, or 1000 ms with hideIndicator.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(if (hideIndicator) 1000 else 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rot"
    )

    Box(
        modifier = Modifier
            .size(280.dp)
            .clip(CircleShape)
            .background(Brush.radialGradient(listOf(Color.White.copy(alpha = 0.05f), Color.Transparent)))
            .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The scale applies only to this inner 260dp box, so the outer 280dp circle with its faint
        // radial gradient and border stays fixed while the arcs pulse.
        Box(
            modifier = Modifier
                .size(260.dp)
                .scale(scale),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.size(260.dp)) {
                // The stroke width is converted to pixels because drawArc takes pixel sizes; both
                // arcs share it so they line up as one ring.
                val strokeWidth = 8.dp.toPx()
                // Spinning segment, faster while boosted
                rotate(rotation) {
                    drawArc(
                        color = if (hideIndicator) accentGold else accentGreen,
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                    )
                }
                // A start angle of -90° is twelve o'clock. For example, progress 0.5 sweeps 180°,
                // ending at six o'clock.
                drawArc(
                    color = if (useAltColors) accentGreen else accentSlate,
                    startAngle = -90f,
                    sweepAngle = 360f * progress,
                    useCenter = false,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                )
            }
        }
    }
}

/**
 * Bolt icon that pulses in scale every 400 ms each way, reversing. It runs from 1 to 1.3 normally,
 * and from 1.5 to 2.0 and turns white when useAltColors is true.
 */
@Composable
fun BoostLabel(useAltColors: Boolean) {
    val infiniteTransition = rememberInfiniteTransition(label = "thunder")

    val scale by infiniteTransition.animateFloat(
        initialValue = if (useAltColors) 1.5f else 1f,
        targetValue = if (useAltColors) 2.0f else 1.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(400),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    Icon(
        imageVector = Icons.Filled.Bolt,
        contentDescription = "Boost",
        modifier = Modifier
            .size(40.dp)
            .scale(scale)
            .shadow(15.dp, spotColor = accentGold),
        tint = if (useAltColors) Color.White else accentGold
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MiningScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val activity = context as? Activity
    val scope = rememberCoroutineScope()

    // System back calls onBack directly, without the tap sound that the toolbar arrow plays.
    BackHandler { onBack() }

    // Keyed on Unit, so the keep-screen-on flag is added once on entry and cleared when the screen
    // leaves composition. Nothing happens when the context is not an Activity.
    DisposableEffect(Unit) {
        (context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            (context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    val soundPool = remember {
        // Remembered so the pool and its loaded ids survive recomposition. At most 3 clips can
        // play at once, and the pool is released by the effect below.
        SoundPool.Builder()
            .setMaxStreams(3)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
            .build()
    }
    // A failed load leaves the id at 0, which playSound skips
    val soundTap = remember {
        try {
            soundPool.load(context, R.raw.tap, 1)
        } catch (e: Exception) {
            0
        }
    }
    val soundCoin = remember {
        try {
            soundPool.load(context, R.raw.coin, 1)
        } catch (e: Exception) {
            0
        }
    }
    val soundBoost = remember {
        try {
            soundPool.load(context, R.raw.boost, 1)
        } catch (e: Exception) {
            0
        }
    }

    // Releasing in onDispose frees the pool only when the screen leaves composition, after which
    // the clip ids are no longer used.
    DisposableEffect(Unit) { onDispose { soundPool.release() } }

    // These are the initial values shown until the status response arrives. For example, rate 60
    // with multiplier 0.5 displays "30.00 / h", and three boosts are shown.
    val isUpgrading = remember { mutableStateOf(false) }
    val upgradeMessage = remember { mutableStateOf("System Upgrade in progress.") }
    val balance = remember { mutableFloatStateOf(0f) }
    val displayBalance = remember { mutableFloatStateOf(0f) }
    val ratePerHour = remember { mutableFloatStateOf(60f) }
    val multiplier = remember { mutableFloatStateOf(0.5f) }
    val mins = remember { mutableIntStateOf(0) }
    val secs = remember { mutableIntStateOf(0) }
    val remainingMillis = remember { mutableLongStateOf(0L) }
    val boostsLeft = remember { mutableIntStateOf(3) }
    val showBoostDialog = remember { mutableStateOf(false) }
    val showInfoDialog = remember { mutableStateOf(false) }
    val isMining = remember { mutableStateOf(false) }
    val isBoostActive = remember { mutableStateOf(false) }
    val isClaiming = remember { mutableStateOf(false) }
    val showResultDialog = remember { mutableStateOf(false) }
    val resultMessage = remember { mutableStateOf("") }
    val showToast = remember { mutableStateOf(false) }
    // Starts at composition time. Before the first sync isMining is false, so the extrapolation
    // shows the plain balance anyway.
    val lastSync = remember { mutableLongStateOf(System.currentTimeMillis()) }

    LaunchedEffect(Unit) {
        // Runs once per entry to the screen. Later changes come only from the local loops below
        // and from taps, not from repeated fetches.
        scaffoldState(
            context, isUpgrading, upgradeMessage, balance, lastSync, ratePerHour, multiplier,
            mins, secs, isMining, remainingMillis, boostsLeft
        )
    }

    LaunchedEffect(Unit) {
        // Counts down in whole seconds and stops changing at zero while the loop keeps running.
        // For example, 125000 ms becomes 124000 after one tick, giving mins 2 and secs 4.
        while (true) {
            delay(1000)
            if (remainingMillis.longValue > 0) {
                // The clamp keeps a remainder that is not a multiple of 1000 from going negative:
                // 400 ms becomes 0, not -600.
                remainingMillis.longValue = (remainingMillis.longValue - 1000).coerceAtLeast(0)
                mins.intValue = (remainingMillis.longValue / 60_000).toInt()
                secs.intValue = ((remainingMillis.longValue / 1000) % 60).toInt()
            }
        }
    }

    // Extrapolates the balance between server syncs
    LaunchedEffect(Unit) {
        while (true) {
            // Elapsed time since the last sync in fractional hours. For example, 30 minutes gives
            // 0.5; with rate 60 and multiplier 0.5 that adds 15 to the synced balance.
            val hours = (System.currentTimeMillis() - lastSync.longValue) / 3_600_000f
            displayBalance.floatValue = if (isMining.value) {
                balance.floatValue + hours * ratePerHour.floatValue * multiplier.floatValue
            } else {
                balance.floatValue
            }
            // The wait comes after the assignment, so a value is shown immediately on entry rather
            // than after one second.
            delay(1000)
        }
    }

    // Keyed on the flag, so the effect restarts whenever it changes. A true value is cleared after
    // 2 s, and the restart caused by setting it false does nothing.
    LaunchedEffect(showToast.value) {
        if (showToast.value) {
            delay(2000)
            showToast.value = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Mining", color = Color.White) },
                navigationIcon = {
                    IconButton(onClick = {
                        playSound(soundTap, context, soundPool)
                        onBack()
                    }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundDark)
            )
        },
        bottomBar = {},
        containerColor = backgroundDark
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // During maintenance only the badge is shown, and the balance, ring, timer and boost
            // button are hidden.
            if (isUpgrading.value) {
                StatusBadge(upgradeMessage.value)
            } else {
                Text(
                    text = "%.4f".format(displayBalance.floatValue),
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "%.2f / h".format(ratePerHour.floatValue * multiplier.floatValue),
                    color = accentSlate
                )
                Spacer(Modifier.height(24.dp))
                // Progress is the seconds part over 60, so the ring fills once per minute of
                // countdown. For example, 30 seconds gives a half ring, and it empties when secs
                // reaches 0.
                PulseIcon(secs.intValue / 60f, isMining.value, isBoostActive.value)
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "%02d:%02d".format(mins.intValue, secs.intValue),
                    color = accentGreen
                )
                Spacer(Modifier.height(16.dp))
                IconButton(
                    onClick = {
                        if (boostsLeft.intValue > 0) {
                            playSound(soundBoost, context, soundPool)
                            showBoostDialog.value = true
                        }
                    },
                    modifier = Modifier.size(56.dp)
                ) {
                    BoostLabel(isBoostActive.value)
                }
                Text(text = "${boostsLeft.intValue}", color = accentGold)
                // resultMessage appears in red only while showToast is true, and the effect above
                // hides it after two seconds.
                if (showToast.value) {
                    Text(text = resultMessage.value, color = accentRed)
                }
            }
        }
    }
}

/**
 * Requests the mining status and copies each JSON field into the matching holder. A null body
 * leaves every holder unchanged. Missing fields behave in two ways: maintenance, balance, minutes,
 * seconds, isMining and remainingMs fall back to false or zero. message, rate, multiplier and
 * boostsLeft keep their current values.
 */
fun scaffoldState(
    context: Context, isUpgrading: MutableState<Boolean>, upgradeMessage: MutableState<String>,
    balance: MutableFloatState, lastSync: MutableLongState, ratePerHour: MutableFloatState,
    multiplier: MutableFloatState, mins: MutableIntState, secs: MutableIntState,
    isMining: MutableState<Boolean>, remainingMillis: MutableLongState, boostsLeft: MutableIntState
) {
    // The org.json JSONObject constructor throws JSONException for text that is not a JSON object,
    // and nothing here catches it.
    ApiClient.authenticatedGet(context, "/api/mining/status") { body -> val json = body?.let { org.json.JSONObject(it) }
        if (json != null) {
            isUpgrading.value = json.optBoolean("maintenance", false)
            upgradeMessage.value = json.optString("message", upgradeMessage.value)
            balance.floatValue = json.optDouble("balance", 0.0).toFloat()
            // Resetting the sync time together with the balance makes the extrapolation restart
            // from the new server balance instead of adding time that has already been counted.
            lastSync.longValue = System.currentTimeMillis()
            ratePerHour.floatValue = json.optDouble("rate", ratePerHour.floatValue.toDouble()).toFloat()
            multiplier.floatValue = json.optDouble("multiplier", multiplier.floatValue.toDouble()).toFloat()
            // These seconds are shown only until the countdown's next tick, which recomputes mins
            // and secs from remainingMillis whenever it is above zero.
            mins.intValue = json.optInt("minutes", 0)
            secs.intValue = json.optInt("seconds", 0)
            isMining.value = json.optBoolean("isMining", false)
            remainingMillis.longValue = json.optLong("remainingMs", 0L)
            // A missing boostsLeft keeps the local count, which starts at 3.
            boostsLeft.intValue = json.optInt("boostsLeft", boostsLeft.intValue)
        }
    }
}
