/*
 * Hosts the quest vault and owns every state it uses. The remembered states are created once and
 * shared by reference: QuestStatusPoller fills loading, status, ready, cooldown and maintenance,
 * and VaultClickAction writes reward, opened and confetti after an unlock. The layout only reads
 * them, so each write recomposes the screen. The showTasks flag swaps the whole vault for the task
 * screen until that screen's lambda clears it.
 */
package app.timer

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.VaultClickAction
import com.welvavia.cashrank.R

/**
 * The quest vault: its status and cool-down (QuestStatusPoller), the ring that opens once the
 * cool-down has run out (CountdownTimer) through a "quest_vault" reward token and rewarded ad
 * (QuestClaimAction posts POST /api/quest/open), then the reward card with confetti. Its tasks
 * button opens the timed tasks (TimerScreen).
 */
@Composable
fun QuestVaultScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val status = remember { mutableStateOf("") }
    val ready = remember { mutableStateOf(false) }
    val cooldown = remember { mutableLongStateOf(0L) }
    val maintenance = remember { mutableStateOf(false) }
    val unlocking = remember { mutableStateOf(false) }
    val reward = remember { mutableIntStateOf(0) }
    val opened = remember { mutableStateOf(false) }
    val confetti = remember { mutableStateOf(false) }
    val showTasks = remember { mutableStateOf(false) }
    // The states are remembered above this early return, so they keep their values while the task
    // screen is shown. The effect and the open action below leave composition instead, and are
    // started or rebuilt when the vault comes back.
    if (showTasks.value) {
        // The lambda clears the flag, and the next recomposition draws the vault again.
        TimerScreen { showTasks.value = false }
        return
    }
    // Registered only while the vault itself is shown, because the early return skips it.
    BackHandler { onBack() }
    // Keyed on Unit, so it starts once per entry into composition and is cancelled when the screen
    // leaves or the task screen replaces it.
    LaunchedEffect(Unit) { QuestStatusPoller(context, loading, status, ready, cooldown, maintenance) }

    // The vault's tap: a "quest_vault" reward token, the rewarded ad, then QuestClaimAction.
    val open = remember {
        // The safe cast gives null when the composition's context is not an Activity. The plain
        // context is passed as well, for work that needs no Activity.
        VaultClickAction(reward, ready, unlocking, loading, opened, confetti, status, maintenance, context as? Activity,
            context, cooldown, scope)
    }

    Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(DARK_GREEN, BLACK)))) {
        GridBackground()
        Column(modifier = Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = GREEN) }
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(stringResource(R.string.quest_title), color = GOLD, fontSize = 20.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                    // Turns the status line red while maintenance is on.
                    Text(status.value, color = if (maintenance.value) RED else LIGHT_GRAY, fontSize = 12.sp)
                }
            }
            Spacer(Modifier.height(24.dp))
            // During maintenance the vault card is not drawn at all, and only the status text
            // explains why.
            if (!maintenance.value) {
                // The third argument is true while an unlock is running or data is still loading.
                QuestCardUpdater(ready.value, cooldown.longValue, unlocking.value || loading.value, open)
            }
            Spacer(Modifier.height(24.dp))
            TextButton(onClick = { showTasks.value = true }) {
                Text(stringResource(R.string.pending_tasks_header), color = GOLD, fontWeight = FontWeight.Bold)
            }
        }
        // Drawn after the Column inside the Box, so the 70% black scrim covers the whole screen;
        // its close lambda clears opened.
        if (opened.value) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f)),
                contentAlignment = Alignment.Center
            ) {
                QuestScreenUpdater(reward.intValue) { opened.value = false }
            }
        }
        // Placed last, so the confetti is drawn above the reward overlay; the lambda it gets
        // clears the flag.
        if (confetti.value) ConfettiAnimation { confetti.value = false }
    }
}
