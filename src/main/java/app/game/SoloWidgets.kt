package app.game

import android.content.SharedPreferences
import android.media.SoundPool
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

// The solo game's palette.
internal val SoloBackground = Color(0xFF00241B)
internal val SoloSurface = Color(0xFF161616)
internal val SoloAccent = Color(0xFFFFD700)
internal val SoloResultColor = Color(0xFF00E676)
internal val SoloMutedText = Color(0xFF94A3B8)

/** Plays a loaded sound when the app's sound setting is on; id 0 (a failed load) plays nothing. */
internal fun playSound(prefs: SharedPreferences, soundPool: SoundPool?, soundId: Int) {
	if (prefs.getBoolean("sound_enabled", true) && soundId != 0) soundPool?.play(soundId, 1f, 1f, 0, 0, 1f)
}

/** Vibrates for [millis] when the app's vibration setting is on. */
internal fun vibrate(prefs: SharedPreferences, vibrator: Vibrator?, millis: Long) {
	if (prefs.getBoolean("vibration_enabled", true)) vibrator?.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
}

/** Turns the game's sounds off, in the state and in the app's sound setting. */
internal fun updateSoundPreference(prefs: SharedPreferences, soundEnabled: MutableState<Boolean>) {
	soundEnabled.value = !soundEnabled.value
	prefs.edit().putBoolean("sound_enabled", soundEnabled.value).apply()
}

/** The stake and prize of the chosen level, with the button that mutes the game; drawn above the game column so taps reach it. */
@Composable
internal fun BoxScope.SoloSoundToggle(cost: Int, reward: Int, onToggle: () -> Unit) {
	Row(
		modifier = Modifier.align(Alignment.BottomCenter).zIndex(1f).padding(8.dp).clickable(onClick = onToggle),
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(stringResource(R.string.solo_stake_prize, cost, reward), color = SoloMutedText, fontSize = 12.sp)
		Icon(Icons.Filled.VolumeUp, contentDescription = null, tint = SoloMutedText, modifier = Modifier.padding(start = 6.dp).size(16.dp))
	}
}

/** One level choice; the selected one is filled with the accent colour. */
@Composable
internal fun LevelChip(label: String, selected: Boolean, onClick: () -> Unit) {
	Box(
		modifier = Modifier
			.background(if (selected) SoloAccent else Color.Transparent, CircleShape)
			.clickable(onClick = onClick)
			.padding(horizontal = 18.dp, vertical = 8.dp)
	) {
		Text(label, color = if (selected) Color.Black else Color.White, fontWeight = FontWeight.Bold, fontSize = 13.sp)
	}
}

/** The level's stake and prize and the tickets left today. */
@Composable
internal fun ColumnScope.SoloInfoCardContent(levelState: MutableState<String>, cost: Int, reward: Int, tickets: Int) {
	Row(
		modifier = Modifier.fillMaxWidth().padding(16.dp),
		horizontalArrangement = Arrangement.SpaceBetween
	) {
		for ((label, value) in listOf(
			stringResource(R.string.solo_stake) to cost.toString(),
			stringResource(R.string.solo_prize) to reward.toString(),
			stringResource(R.string.solo_tickets) to tickets.toString()
		)) {
			androidx.compose.foundation.layout.Column(horizontalAlignment = Alignment.CenterHorizontally) {
				Text(label, color = SoloMutedText, fontSize = 11.sp)
				Text(value, color = if (label == stringResource(R.string.solo_prize)) SoloAccent else Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
			}
		}
	}
	Text(
		levelState.value.uppercase(), color = SoloMutedText, fontSize = 10.sp, letterSpacing = 2.sp,
		modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 10.dp)
	)
}

/** The drawn number: rolling while a round runs, then the winning number, "?" before a round. */
@Composable
internal fun DrawnNumberDisplay(isPlaying: Boolean, result: Int?) {
	val shown = remember { mutableIntStateOf(0) }
	LaunchedEffect(isPlaying, result) { numberRollJob(isPlaying, result, shown) }
	Text(
		if (!isPlaying && result == null) "?" else shown.intValue.toString(),
		color = if (!isPlaying && result != null) SoloAccent else Color.White,
		fontSize = 72.sp,
		fontWeight = FontWeight.Bold
	)
}

/** A number to pick: gold when drawn, outlined when picked, lit while the highlight passes it. */
@Composable
internal fun SpinNumberButton(number: Int, isSelected: Boolean, isDrawn: Boolean, isHighlighted: Boolean, enabled: Boolean, onClick: () -> Unit) {
	val fill = when {
		isDrawn -> SoloAccent
		isHighlighted -> Color.White.copy(alpha = 0.3f)
		else -> SoloSurface
	}
	Box(
		modifier = Modifier
			.size(52.dp)
			.background(fill, RoundedCornerShape(14.dp))
			.border(2.dp, if (isSelected) SoloResultColor else Color.White.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
			.clickable(enabled = enabled, onClick = onClick),
		contentAlignment = Alignment.Center
	) {
		Text(number.toString(), color = if (isDrawn) Color.Black else Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
	}
}

@Composable
internal fun PlayAgainLabel() {
	Text(stringResource(R.string.solo_play_again), color = SoloAccent, fontWeight = FontWeight.Bold)
}

@Composable
internal fun UnavailableActionLabel() {
	Text(stringResource(R.string.solo_go_back), color = Color.White)
}
