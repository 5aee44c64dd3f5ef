package app.mining

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import app.auth.VaultLoadCallback

/** The mining screen's colours as TimerContent reads them (packed Color values). */
val BackgroundColor: Long = backgroundDark.value.toLong()
val PrimaryColor: Long = accentGreen.value.toLong()
val AccentColor: Long = accentGold.value.toLong()
val ActiveColor: Long = accentRed.value.toLong()
val SurfaceColor: Long = cardDark.value.toLong()
val SecondaryTextColor: Long = accentSlate.value.toLong()

/** The helpers the mining actions and handlers call as MiningUi.x / BoostUi.x. */
object MiningUi {
    /** What the decompiler left where a branch only yielded Unit. */
    val NONE = Unit
    val accentGreen = app.mining.accentGreen

    fun assignFlag(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    fun playSound(soundId: Int, context: Context, soundPool: SoundPool) = app.mining.playSound(soundId, context, soundPool)

    @Composable
    fun BoostLabel(useAltColors: Boolean) = app.mining.BoostLabel(useAltColors)

    /** GET /api/mining/status into the screen's states, as VaultLoadCallback kind 1 applies the reply. */
    fun fetchMiningStatus(
        context: Context, maintenance: MutableState<Boolean>, message: MutableState<String>,
        generatedCoins: MutableFloatState, lastUpdate: MutableLongState, capacity: MutableFloatState,
        rate: MutableFloatState, nextUpgradeCost: MutableIntState, nextCapacity: MutableIntState,
        isFull: MutableState<Boolean>, boostSecondsLeft: MutableLongState, maxBoostHours: MutableIntState
    ) {
        ApiClient.authenticatedGet(
            context, "/api/mining/status",
            VaultLoadCallback(context, maintenance, message, generatedCoins, lastUpdate, capacity, rate, nextUpgradeCost,
                nextCapacity, isFull, boostSecondsLeft, maxBoostHours)
        )
    }
}

typealias BoostUi = MiningUi

/** The labels of MiningScreenContent's two dialog buttons. */
object ImageFailureReporter {
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.mining_ok), color = Color.Black, fontWeight = FontWeight.Bold) }
    val roundedButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.mining_got_it), color = Color.Black, fontWeight = FontWeight.Bold) }
}

/** TimerContent's fixed slot contents (the compiler's composable singletons for the file). */
object c_2 {
    /** The maintenance view's back button label. */
    val c: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.mining_back), color = Color.White) }
    /** The "full" badge shown while the miner holds its capacity. */
    val d: @Composable () -> Unit = {
        Text(stringResource(R.string.mining_full), color = accentRed, fontSize = 11.sp, fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp, modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp))
    }
    /** Limit dialog: icon and title. */
    val f: @Composable () -> Unit = { Icon(Icons.Filled.Bolt, null, tint = accentGold) }
    val g: @Composable () -> Unit = { Text(stringResource(R.string.mining_limit_title), color = Color.White, fontWeight = FontWeight.Bold) }
    /** Boost result sheet: icon and title. */
    val i: @Composable () -> Unit = { Icon(Icons.Filled.CheckCircle, null, tint = accentGreen) }
    val j: @Composable () -> Unit = { Text(stringResource(R.string.mining_boost_title), color = Color.White, fontWeight = FontWeight.Bold) }
}

private val ringFn: @Composable (Float, Boolean, Boolean) -> Unit = { p, full, boosted -> PulseIcon(p, full, boosted) }

/** The progress ring (PulseIcon) in the compiled form TimerContent calls. */
fun CircularProgressBackground(progress: Float, useAltColors: Boolean, boosted: Boolean, composer: Composer, changed: Int) {
    (ringFn as ComposableLambda).invoke(progress, useAltColors, boosted, composer, changed)
}

/** The badge over the amount: "boost active" after a granted boost, else "boost running" while one runs. */
private val statusFn: @Composable (Boolean) -> Unit = { boosted ->
    StatusBadge(stringResource(if (boosted) R.string.boost_authorized else R.string.mining_boosting))
}

fun StatusIndicator(boosted: Boolean, composer: Composer, changed: Int) {
    (statusFn as ComposableLambda).invoke(boosted, composer, changed)
}

/** The boost time left, hh:mm:ss, beside a bolt. */
private val countdownFn: @Composable (String) -> Unit = { text ->
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Icon(Icons.Filled.Bolt, null, tint = accentGold)
        Text(text, color = accentGold, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

fun CountdownText(text: String, composer: Composer, changed: Int) {
    (countdownFn as ComposableLambda).invoke(text, composer, changed)
}
