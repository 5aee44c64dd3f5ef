/*
 * Draws one row of the sound list. A tap plays the shared tap sound through app.profile.playSound,
 * then records this row as the playing one, then loads the row's raw resource into the same
 * SoundPool. The pool's load-complete callback plays the resource. The row reads playingState on
 * every recomposition, so at most one row shows the accent background, border and speaker icon:
 * the one equal to the stored value.
 */
package app.sound.ui

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.playSound

val SoundPanelBackground = Color(0xFF1A1033)
val SoundPanelAccent = Color(0xFFFFD700)
val SoundPanelTextSecondary = Color(0xFFB0B0C0)

/**
 * One row of the sound panel: a (name, raw id) sound. A tap plays the tap sound [tapSoundId], then
 * loads and plays the row's sound and marks it as [playingState]; the playing row is highlighted.
 */
@Composable
fun SoundItem(sound: Any, tapSoundId: Int, context: Context, soundPool: SoundPool, playingState: MutableState<Any?>) {
    // The sound must be a Pair, or this cast throws. Its second element must be an Int resource
    // id, or the cast at the load call throws on tap.
    val (name, rawId) = sound as Pair<*, *>
    // Pairs compare by value, so any row holding an equal (name, id) pair also counts as playing.
    val playing = playingState.value == sound
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(if (playing) SoundPanelAccent.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.05f), RoundedCornerShape(14.dp))
            .border(1.dp, if (playing) SoundPanelAccent else Color.White.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
            .clickable {
                playSound(tapSoundId, context, soundPool)
                // The highlight moves as soon as the row is tapped, before the sound has loaded.
                playingState.value = sound
                // SoundPool loads asynchronously: the row's sound plays once it is loaded.
                soundPool.setOnLoadCompleteListener { pool, id, status -> if (status == 0) pool.play(id, 1f, 1f, 1, 0, 1f) }
                // The listener is installed before load is called, so it is already there when
                // loading finishes. Each tap loads the resource again and receives a fresh sample
                // id, which the callback plays only when status is 0 (success).
                soundPool.load(context, rawId as Int, 1)
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(if (playing) Icons.Filled.VolumeUp else Icons.Filled.PlayArrow, contentDescription = null, tint = SoundPanelAccent)
        Spacer(Modifier.width(12.dp))
        Text(name.toString(), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}
