/*
 * Builds the timer screen. It loads pending quest tasks, counts down until verification is
 * allowed, and then lets the user verify the tasks by tapping the ready timer. TimerScreen owns
 * all of the state in remembered Compose variables. On entry it plays a sound, loads the tasks and
 * the remaining seconds from TaskRepository, and ticks the seconds down before setting canVerify.
 * CountdownTimer only displays that state and calls back into TimerScreen, which runs verifyTasks
 * in a coroutine, replaces the task list, counts completed tasks, shows confetti and ResultDialog,
 * and then starts the next countdown. TaskProgressRow draws each task, NoTasksContent replaces the
 * content when the list is empty, and playSound respects a stored sound preference.
 */
package app.timer

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared palette for the composables below; the last three names are aliases of GOLD, GREEN and
 * LIGHT_GRAY rather than separate colours.
 */
val DARK_GREEN = Color(0xFF001A14)
val BLACK = Color(0xFF000000)
val GREEN = Color(0xFF00FFA3)
val GOLD = Color(0xFFFFD700)
val DARK_GRAY = Color(0xFF121212)
val LIGHT_GRAY = Color(0xFFAAAAAA)
val RED = Color(0xFFFF4444)
val AccentColor = GOLD
val RewardColor = GREEN
val SubtitleColor = LIGHT_GRAY

// Faint grid drawn behind the whole screen
@Composable
fun GridBackground() {
    // The alpha of 0.05 on the whole canvas is what makes the white lines faint. The step is
    // converted to pixels inside the draw scope so spacing follows screen density. For example, a
    // 360px-wide canvas at density 2 gives an 80px step and vertical lines at 0, 80, 160, 240 and
    // 320. The strict less-than means no line is drawn on the far edge.
    Canvas(modifier = Modifier.fillMaxSize().alpha(0.05f)) {
        val step = 40.dp.toPx()
        var x = 0f
        while (x < size.width) {
            drawLine(Color.White, Offset(x, 0f), Offset(x, size.height))
            x += step
        }
        var y = 0f
        while (y < size.height) {
            drawLine(Color.White, Offset(0f, y), Offset(size.width, y))
            y += step
        }
    }
}

@Composable
fun ConfettiAnimation(onFinished: () -> Unit) {
    // The 80 particles are remembered so their positions and colours stay fixed across the redraws
    // that progress causes.
    val particles = remember { List(80) { ConfettiParticle() } }
    val progress = remember { mutableFloatStateOf(0f) }

    // Runs once when the confetti enters composition. It drives progress from 0 to 1 over 3000ms
    // and calls onFinished only after the animation ends. If the composable leaves composition
    // first, the coroutine is cancelled and onFinished is not reached.
    LaunchedEffect(Unit) {
        animate(0f, 1f, animationSpec = tween(3000)) { value, _ -> progress.floatValue = value }
        onFinished()
    }

    // Particle x and y are fractions of the canvas. Each particle falls by progress times its
    // speed. For example, y 0.1 and speed 0.5 at progress 0.6 put the centre at 0.4 of the height.
    // Reading progress inside the draw block only redraws and does not recompose.
    Canvas(modifier = Modifier.fillMaxSize()) {
        particles.forEach { particle ->
            drawCircle(
                color = particle.color,
                radius = particle.size,
                center = Offset(
                    particle.x * size.width,
                    (particle.y + progress.floatValue * particle.speed) * size.height
                )
            )
        }
    }
}

@Composable
fun TaskProgressRow(task: QuestTask) {
    // The check on required avoids dividing by zero, so a task requiring 0 shows an empty ring.
    // For example, current 3 and required 5 give 0.6.
    val progress = if (task.required > 0) task.current.toFloat() / task.required else 0f

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(85.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = DARK_GRAY.copy(alpha = 0.6f)
        ),
        border = BorderStroke(1.dp, if (task.isComplete) GOLD else Color.White.copy(alpha = 0.05f))
    ) {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight 1 lets the title take the remaining width, so the indicator stays at the
            // right edge. maxLines keeps the 85dp card height from overflowing.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    task.type,
                    color = if (task.isComplete) GREEN else Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    maxLines = 1
                )
            }

            // Completed tasks show a check icon in place of the ring and the count.
            if (task.isComplete) {
                Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = GREEN)
            } else {
                Box(contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.size(40.dp),
                        color = GREEN,
                        strokeWidth = 4.dp,
                        trackColor = DARK_GRAY,
                    )
                    // The Box centres this label inside the 40dp ring, so the count sits on top of
                    // the indicator.
                    Text(
                        "${task.current}/${task.required}",
                        color = Color.White,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Composable
fun CountdownTimer(enabled: Boolean, remainingTime: Long, showVictoryDialog: Boolean, onTimeEnd: () -> Unit) {
    // Ready once verification is allowed and the countdown has run out
    val isReady = enabled && remainingTime == 0L
    // Glow swings between 0.3 and 0.8 over 1500ms each way. Because the ring uses glow times 0.3
    // as alpha, the ring's opacity ranges from 0.09 to 0.24.
    val infiniteTransition = rememberInfiniteTransition(label = "pulse")
    val glow by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500),
            repeatMode = RepeatMode.Reverse
        ),
        label = "glow"
    )

    Box(modifier = Modifier.height(280.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Outer Glow Ring
        Canvas(modifier = Modifier.size(240.dp)) {
            // Gold means ready, red means seconds still remain, and grey means the time is zero
            // but verification is not yet enabled. For example, enabled false with remainingTime 0
            // gives grey.
            val ringColor = if (isReady) GOLD else if (remainingTime > 0L) RED else Color.Gray
            drawCircle(color = ringColor.copy(alpha = glow * 0.3f), style = Stroke(width = 4.dp.toPx()))
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(140.dp)
                    .clip(CircleShape)
                    .background(
                        Brush.radialGradient(
                            listOf(Color(0xFF222222), Color.Black)
                        )
                    )
                    .border(
                        4.dp,
                        if (isReady) GOLD
                        else if (remainingTime > 0L) RED
                        else Color.Gray,
                        CircleShape
                    )
                    .clickable(enabled = isReady && !showVictoryDialog) { onTimeEnd() },
                contentAlignment = Alignment.Center
            ) {
                // This spin transition only exists while the timer is ready. It turns two opposite
                // 90-degree gold arcs through a full circle every 8000ms at constant speed.
                if (isReady) {
                    val rotation by rememberInfiniteTransition(label = "spin").animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Restart),
                        label = "rot"
                    )
                    Canvas(modifier = Modifier.fillMaxSize().rotate(rotation)) {
                        drawArc(GOLD, startAngle = 0f, sweepAngle = 90f, useCenter = false, style = Stroke(width = 3.dp.toPx()))
                        drawArc(GOLD, startAngle = 180f, sweepAngle = 90f, useCenter = false, style = Stroke(width = 3.dp.toPx()))
                    }
                }
                // While verification runs, a spinner replaces the icon.
                if (showVictoryDialog) {
                    CircularProgressIndicator(modifier = Modifier.size(40.dp), color = GOLD)
                } else {
                    Icon(
                        if (isReady) Icons.Filled.CheckCircle else Icons.Default.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(60.dp),
                        tint = if (isReady) GOLD else if (remainingTime > 0L) RED else Color.Gray
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Countdown Text
            if (remainingTime > 0L) {
                // remainingTime is counted in seconds. For example, 3725 gives 1 hour, 62 % 60 = 2
                // minutes and 5 seconds, which prints 01:02:05. Hours are not wrapped, so 100 or
                // more hours print three digits.
                val hours = TimeUnit.SECONDS.toHours(remainingTime)
                val minutes = TimeUnit.SECONDS.toMinutes(remainingTime) % 60
                val seconds = remainingTime % 60
                Box(
                    modifier = Modifier
                        .background(RED.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                        .border(1.dp, RED.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                ) {
                    Text(
                        stringResource(
                            R.string.msg_countdown_time,
                            String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        ),
                        color = RED,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.Monospace
                    )
                }
            } else if (enabled) {
                // The button is a second route to onTimeEnd. While verifying, it is disabled, its
                // shadow drops to 0dp and its label is half transparent.
                Button(
                    onClick = onTimeEnd,
                    modifier = Modifier.shadow(if (!showVictoryDialog) 15.dp else 0.dp, spotColor = GOLD),
                    enabled = !showVictoryDialog,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = GOLD, contentColor = Color.Black),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 10.dp)
                ) {
                    Text(
                        stringResource(R.string.time_end),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.alpha(if (showVictoryDialog) 0.5f else 1f)
                    )
                }
            } else {
                // Shown when no time remains but canVerify is still false.
                Text(
                    stringResource(R.string.start_timer),
                    color = LIGHT_GRAY,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 1.5.sp
                )
            }
        }
    }
}

@Composable
fun NoTasksContent(onClick: () -> Unit) {
    // Centred placeholder for an empty task list. Its only action is the outlined button, which
    // calls onClick; TimerScreen passes onBack there.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                .border(2.dp, RED.copy(alpha = 0.5f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Filled.Lock,
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                tint = RED
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.msg_no_tasks),
            color = RED,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.msg_no_tasks_desc),
            color = LIGHT_GRAY,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.height(32.dp))
        OutlinedButton(
            onClick = onClick,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = RED),
            border = BorderStroke(1.dp, RED.copy(alpha = 0.5f))
        ) {
            Text(stringResource(R.string.go_installcode))
        }
    }
}

@Composable
fun TimerScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // activity is null when the context is not an Activity, and it is passed to verifyTasks as is.
    val activity = context as? Activity
    // This scope is tied to this composition, so a verification and its follow-up countdown are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()

    // State variables
    var showEmptyState by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(true) }
    var isVerifying by remember { mutableStateOf(false) }
    var pendingTasks by remember { mutableStateOf<List<QuestTask>>(emptyList()) }
    var canVerify by remember { mutableStateOf(false) }
    var remainingTime by remember { mutableLongStateOf(0L) }
    var showResultDialog by remember { mutableStateOf(false) }
    var solvedCount by remember { mutableIntStateOf(0) }
    var showConfetti by remember { mutableStateOf(false) }

    // The system back gesture leads to the same onBack as the arrow button.
    BackHandler { onBack() }

    // A separate effect plays the entry sound immediately instead of waiting for the task load
    // below.
    LaunchedEffect(Unit) {
        playSound(context, R.raw.timer)
    }

    // Ticks the local state down once a second rather than re-reading the repository, then allows
    // verification; a start value of 0 or below allows it at once.
    suspend fun countDownToVerify() {
        // For example, a start of 3 waits three times for one second, stepping 3 to 2 to 1 to 0,
        // and enables verification after about three seconds.
        while (remainingTime > 0L) {
            delay(1000)
            remainingTime--
        }
        canVerify = true
    }

    // Loads the tasks and counts down until verification is allowed
    LaunchedEffect(Unit) {
        // isLoading is cleared before the remaining seconds are read. Until then, CountdownTimer
        // sees the previous remainingTime with canVerify false.
        val tasks = TaskRepository.loadPendingTasks(context)
        pendingTasks = tasks
        showEmptyState = tasks.isEmpty()
        isLoading = false
        remainingTime = TaskRepository.getRemainingSeconds(context)
        // This countdown and the one after each verification move canVerify to true.
        countDownToVerify()
    }

    Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(DARK_GREEN, BLACK)))) {
        GridBackground()
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = { onBack() },
                    modifier = Modifier
                        .background(Color.White.copy(alpha = 0.05f), CircleShape)
                        .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
                        .size(44.dp)
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = GREEN)
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    Text(
                        text = if (showEmptyState) stringResource(R.string.timer_title_empty) else stringResource(R.string.timer_title),
                        color = GOLD,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp
                    )
                    Text(
                        text = stringResource(R.string.timer_subtitle),
                        color = LIGHT_GRAY,
                        fontSize = 12.sp
                    )
                }
            }

            // The empty state is checked first, so a loaded empty list never reaches the spinner.
            // The spinner shows only while loading with no tasks; everything else shows the timer
            // and the list.
            if (showEmptyState) {
                NoTasksContent(onClick = { onBack() })
            } else if (isLoading && pendingTasks.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = GOLD)
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CountdownTimer(
                        enabled = canVerify,
                        remainingTime = remainingTime,
                        showVictoryDialog = isVerifying,
                        onTimeEnd = {
                            scope.launch {
                                // Setting isVerifying first disables both tap targets and shows
                                // the spinner for the length of the suspending verify call.
                                isVerifying = true
                                val result = TaskRepository.verifyTasks(activity, context)
                                pendingTasks = result
                                // solvedCount counts completed tasks in the returned list. For
                                // example, 2 complete out of 5 gives 2, which plays the sound and
                                // shows confetti. The result dialog appears even when the count is
                                // 0.
                                solvedCount = result.count { it.isComplete }
                                showEmptyState = result.isEmpty()
                                // The countdown is re-read and canVerify goes back to false until
                                // the countdown below runs out again.
                                remainingTime = TaskRepository.getRemainingSeconds(context)
                                canVerify = false
                                isVerifying = false
                                isLoading = false
                                if (solvedCount > 0) {
                                    playSound(context, R.raw.quest_complete)
                                    showConfetti = true
                                }
                                showResultDialog = true
                                // The countdown runs inside this same launched coroutine, which
                                // therefore lives until the next verification is allowed. It also
                                // keeps running when the result list is empty and the empty state
                                // is showing.
                                countDownToVerify()
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            stringResource(R.string.pending_tasks_header),
                            color = LIGHT_GRAY,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 1.5.sp
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Each entry in pendingTasks becomes one card, spaced 12dp apart, with
                        // 24dp of padding after the last.
                        items(pendingTasks) { TaskProgressRow(it) }
                    }
                }
            }
        }

        // DIALOGS
        if (showConfetti) ConfettiAnimation { showConfetti = false }

        if (showResultDialog) {
            // Dismissing only hides the dialog; solvedCount keeps its value until the next
            // verification replaces it.
            ResultDialog(solvedCount, onDismiss = { showResultDialog = false })
        }
    }
}

fun playSound(context: Context, resId: Int) {
    // The preference is read on every call. A missing key defaults to true, so sound plays unless
    // it has been explicitly turned off.
    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    if (!prefs.getBoolean("sound_enabled", true)) return
    try {
        // Any exception here, including one from a null player, is printed and the call returns
        // without sound. The player is not kept anywhere and is released by its own completion
        // listener.
        val mp = MediaPlayer.create(context, resId)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultDialog(solvedCount: Int, onDismiss: () -> Unit) {
    // Tapping outside, pressing back and pressing OK all lead to onDismiss.
    BasicAlertDialog(onDismissRequest = onDismiss) {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = DARK_GRAY)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The dialog shows only the number of completed tasks, with no other text.
                Text("$solvedCount", color = GOLD, fontSize = 32.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(16.dp))
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.ok), color = GOLD)
                }
            }
        }
    }
}
