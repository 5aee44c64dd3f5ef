/*
 * Renders the referral screen in Compose. BackNavigationHandler owns the screen's sound pool and
 * state holders, and starts loadReferralData once to fill them. It then shows a spinner, the
 * referral list built by OfferwallContent, or a notice when referrals are off. TaskRow draws one
 * task's card, with progress capped at the invite goal and a gold border once the goal is met and
 * the task is unclaimed. playSoundIfEnabled is the shared gate for tap sounds, and the colors at
 * the top are the palette these composables use.
 */
package app.spin

import app.rewards.TaskActionLambda
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.model.ReferSettings
import com.welvavia.cashrank.model.ReferralTask

object ReferralUi {
    val primaryColor: Color = Color(0xFF001A14)
    val blackColor: Color = Color(0xFF000000)
    val greenColor: Color = Color(0xFF00FFA3)
    val goldColor: Color = Color(0xFFFFD700)
    val blueColor: Color = Color(0xFF121212)
    val grayColor: Color = Color(0xFFAAAAAA)
    private val redColor: Color = Color(0xFFFF4444)

    /**
     * Both the system back press and the header button end in onBack, and only the button plays a
     * tap sound first.
     */
    @Composable
    fun BackNavigationHandler(onBack: () -> Unit) {
        val context = LocalContext.current
        // Remembered so one main-thread Handler survives recomposition; it is handed to the loader
        // and to the list content.
        val handler = remember { Handler(Looper.getMainLooper()) }
        // The system back press leaves the screen like the on-screen back button.
        BackHandler(true) {
            onBack()
        }
        // Built once for the composable's lifetime and allows at most three sounds to play at the
        // same time.
        val soundPool = remember {
            SoundPool.Builder().setMaxStreams(3)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(14)
                        .build()
                )
                .build()
        }
        // A failed load falls back to id 0, which playSoundIfEnabled refuses to play, so a missing
        // sound does not break a tap.
        val tapSoundId = remember {
            try {
                soundPool.load(context, 2131689483, 1)
            } catch (e: Exception) {
                0
            }
        }
        val backSoundId = remember {
            try {
                soundPool.load(context, 2131689473, 1)
            } catch (e: Exception) {
                0
            }
        }
        // Keyed on Unit, so the pool is released only when the screen leaves composition; sound
        // ids are unusable after that.
        DisposableEffect(Unit) {
            onDispose { soundPool.release() }
        }
        // State written by loadReferralData and read below. balanceLoading gates the spinner.
        // pointsBalance shows "..." until loaded and fills {referral_code}. tasks is the number in
        // the subtitle. banners holds the settings, and a null or disabled value shows the notice.
        // referralUiState holds the task list.
        val balanceLoading = remember { mutableStateOf(true) }
        val isRefreshing = remember { mutableStateOf(true) }
        val pointsBalance = remember { mutableStateOf("...") }
        val tasks = remember { mutableStateOf(0) }
        val banners = remember { mutableStateOf<ReferSettings?>(null) }
        val referralUiState = remember { mutableStateOf(emptyList<ReferralTask>()) }

        // Runs once when the screen enters composition, not on recomposition; the loader gets the
        // MutableState holders themselves, so its writes recompose this screen.
        LaunchedEffect(Unit) {
            loadReferralData(
                context,
                handler,
                balanceLoading,
                pointsBalance,
                tasks,
                banners,
                isRefreshing,
                referralUiState,
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(primaryColor, blackColor)))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(
                        onClick = {
                            playSoundIfEnabled(tapSoundId, context, soundPool)
                            onBack()
                        },
                        modifier = Modifier
                            .background(Color.White.copy(alpha = 0.05f), CircleShape)
                            .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
                            .size(44.dp),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                    }
                    Spacer(Modifier.width(16.dp))
                    Column {
                        Text(
                            text = stringResource(2131755682),
                            color = goldColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp,
                        )
                        // Joins two string resources around the count, e.g. tasks = 3 gives
                        // "<first> 3 <second>".
                        Text(
                            text = stringResource(2131755643) + " " + tasks.value + " " + stringResource(2131755060),
                            color = grayColor,
                            fontSize = 12.sp,
                        )
                    }
                }

                // Until loading is marked done, the spinner replaces all content below the header.
                if (balanceLoading.value) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = goldColor)
                    }
                } else {
                    val settings = banners.value
                    // Only enabled == 1 shows the list; null settings or any other value, such as
                    // 0, fall through to the notice.
                    if (settings != null && settings.enabled == 1) {
                        // Both placeholders are replaced at every occurrence, case-sensitively; a
                        // template "Join {referral_code} {app_link}" with code ABC and link L
                        // becomes "Join ABC L".
                        val shareText = banners.value!!.share_text
                        val appLink = banners.value!!.app_link
                        // Fill the share template with the user's code and the app link
                        val message = shareText
                            .replace("{referral_code}", pointsBalance.value, false)
                            .replace("{app_link}", appLink, false)
                        // weight(1f) gives the list the column height left under the header; its
                        // items come from OfferwallContent, which receives every state holder,
                        // both sound ids, the sound pool and the finished share message.
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(bottom = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                            content = OfferwallContent(
                                banners,
                                pointsBalance,
                                tapSoundId,
                                context,
                                soundPool,
                                message,
                                isRefreshing,
                                referralUiState,
                                tasks,
                                handler,
                                backSoundId,
                            ) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
                        )
                    } else {
                        // Shown when referrals are disabled or the settings never loaded.
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Icon(
                                    Icons.Filled.Info,
                                    contentDescription = null,
                                    modifier = Modifier.size(48.dp),
                                    tint = grayColor,
                                )
                                Spacer(Modifier.height(16.dp))
                                Text(
                                    text = stringResource(2131755699),
                                    color = grayColor,
                                    fontWeight = FontWeight.Medium,
                                    letterSpacing = 2.sp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Progress caps invites at the goal: with requiredInvites 5, 7 invites give 5 / 5 = 1.0 and 2
     * invites give 0.4. The card is active once the goal is met and the task is not yet claimed.
     */
    @Composable
    fun TaskRow(task: ReferralTask, invites: Int, action: TaskActionLambda) {
        val required = task.requiredInvites
        val progress = (if (invites > required) required else invites).toFloat() / task.requiredInvites.toFloat()
        val isActive = invites >= task.requiredInvites && !task.claimed
        task.requiredInvites

        // An active task gets a gold border, and any other task gets a faint white one.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = blueColor.copy(alpha = 0.6f),
            ),
            border = BorderStroke(
                1.dp,
                if (isActive) goldColor else Color.White.copy(alpha = 0.05f),
            ),
        ) {
            // ReferralTaskCard returns the card body as a composable lambda, called here within
            // the Card's column scope using the current composer.
            ReferralTaskCard(
                task,
                isActive,
                action,
                invites,
                progress,
            ).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /**
     * Reads the "sound_enabled" flag from "app_prefs" on every call and treats an unset flag as
     * on, so a change applies to the next tap. Sound id 0 is skipped; any other id plays once at
     * full volume, normal rate and lowest priority.
     */
    fun playSoundIfEnabled(soundId: Int, context: Context, soundPool: SoundPool) {
        val prefs = context.getSharedPreferences("app_prefs", 0)
        if (prefs.getBoolean("sound_enabled", true) && soundId != 0) {
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }
}
