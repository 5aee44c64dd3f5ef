package app.actions

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.Notification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Composable
internal fun NotificationRow(note: Notification) {

    // Icon and accent color are chosen from the notification's target (case-sensitive match)
    val (icon, iconColor, borderColor) = when {
        // Branches are tried in order and the first hit wins, so a target containing both "bonus"
        // and "reject" gets the bonus style.
        note.target.contains("wallet") ||
        note.target.contains("bonus") ||
        note.target.contains("referral") -> {
            Triple(a.a_2.v(), bonusColor, bonusColor)
        }
        note.target.contains("warning") ||
        note.target.contains("reject") ||
        note.target.contains("stopped") -> {
            Triple(n5.b_2.y(), warningColor, warningColor)
        }
        note.target.contains("success") ||
        note.target.contains("approve") -> {
            Triple(a.a_2.v(), successColor, successColor)
        }
        else -> {
            // Any target matching none of the keywords falls back to red.
            Triple(C9.b_2.A(), Color.Red, Color.Red)
        }
    }

    // Any parse or format failure shows "LOG ERROR" in place of the timestamp.
    val cleanedDate = try {
        // The 'Z' is a quoted literal, not a zone pattern, so UTC has to be set explicitly or the
        // time would be read as device-local. A value without exactly three millisecond digits
        // fails to parse.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = inputFormat.parse(note.created_at)
        // No time zone is set here, so output is in the device's zone. For example, 12:00:00 UTC
        // shows as 14:00:00 on a UTC+2 device.
        val outputFormat = SimpleDateFormat("HH:mm:ss \u2022 dd MMM", Locale.getDefault())
        outputFormat.format(date ?: Date())
    } catch (e: Exception) {
        "LOG ERROR"
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = scrimColor),
        border = BorderStroke(1.dp, outlineColor)
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(iconColor.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = iconColor,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // Weight lets the text column take the width left after the 44dp icon and 16dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = note.title,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Black,
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = cleanedDate,
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace,
                    color = neutralColor
                )
            }
        }
    }
}

@Composable
internal fun ResultScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val feedback = LocalHapticFeedback.current
    val notifications = remember { mutableStateOf(emptyList<Notification>()) }
    val isLoading = remember { mutableStateOf(true) }
    val isRefreshing = remember { mutableStateOf(false) }
    val listAnimation = remember { Animatable(0f) }

    // System back leaves without feedback; only the on-screen back button plays it.
    BackHandler { onBack() }

    // Remembered so one pool lives for the screen's lifetime instead of one per recomposition.
    val soundPool = remember {
        SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
            .build()
    }
    // 0 marks "no sound loaded"; playFeedback checks it before playing. Loading is asynchronous,
    // so a tap before it finishes may be silent.
    val soundId = remember {
        try {
            soundPool.load(context, R.raw.send_success, 1)
        } catch (e: Exception) {
            0
        }
    }

    // Frees the pool's native resources when the screen leaves composition. Nothing may call play
    // on it afterwards.
    DisposableEffect(Unit) { onDispose { soundPool.release() } }

    // Keyed on Unit, so the first load runs once on entry, not on recomposition.
    LaunchedEffect(Unit) {
        loadNotifications(context, isLoading, notifications, isRefreshing)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.horizontalGradient(
                    colors = listOf(
                        accentColor,
                        positiveColor
                    )
                )
            )
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Header bar: back button and titles on the left, refresh button on the right
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.3f))
                    .statusBarsPadding()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Feedback is played before onBack so it fires while the pool is still alive.
                    IconButton(
                        onClick = {
                            playFeedback(context, feedback, soundId, soundPool)
                            onBack()
                        },
                        modifier = Modifier
                            .background(Color.Gray.copy(alpha = 0.05f), CircleShape)
                            .border(1.dp, outlineColor, CircleShape)
                            .size(42.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }

                    Spacer(modifier = Modifier.width(16.dp))

                    Column {
                        Text(
                            text = stringResource(R.string.transaction_history),
                            color = bonusColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 2.sp
                        )
                        Text(
                            text = stringResource(R.string.system_logs),
                            color = neutralColor,
                            fontSize = 10.sp,
                            fontFamily = FontFamily.Monospace
                        )
                    }
                }

                IconButton(
                    onClick = {
                        if (!isRefreshing.value) {
                            playFeedback(context, feedback, soundId, soundPool)
                            // Set before loading so the button switches to a spinner at once and
                            // the full-screen spinner stays hidden.
                            isRefreshing.value = true
                            loadNotifications(context, isLoading, notifications, isRefreshing)
                        }
                    }
                ) {
                    if (isRefreshing.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = bonusColor,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            tint = bonusColor
                        )
                    }
                }
            }

            // The full-screen spinner shows only on the first load. During a refresh, the current
            // list or empty state stays visible.
            if (isLoading.value && !isRefreshing.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = bonusColor,
                        strokeWidth = 2.dp
                    )
                }
            } else if (notifications.value.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .size(80.dp)
                                .background(successColor.copy(alpha = 0.05f), CircleShape)
                                .border(1.dp, successColor.copy(alpha = 0.2f), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = C9.b_2.C(),
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                                tint = successColor.copy(alpha = 0.5f)
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = stringResource(R.string.no_logs_found),
                            color = Color.Gray,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp
                        )
                        Text(
                            text = stringResource(R.string.network_mesh_empty),
                            modifier = Modifier.padding(top = 8.dp),
                            color = neutralColor,
                            fontSize = 12.sp
                        )
                    }
                }
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Rows are matched by position because no key is given.
                    items(notifications.value) { note ->
                        NotificationRow(note)
                    }
                }
            }
        }
    }
}

// AUDIO & VIBRATION FEEDBACK HELPER
internal fun playFeedback(
    context: Context, 
    feedback: HapticFeedback, 
    soundId: Int, 
    soundPool: SoundPool
) {
    // Settings are read on every call, so a changed toggle applies to the next tap.
    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    // A missing key means enabled, so both vibration and sound are on until turned off.
    val isVib = prefs.getBoolean("vibration_enabled", true)
    val isSnd = prefs.getBoolean("sound_enabled", true)

    if (isVib) {
        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
    if (isSnd && soundId != 0) {
        // Full volume on both channels, priority 0, no looping (0), normal playback rate (1f).
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
    }
}
