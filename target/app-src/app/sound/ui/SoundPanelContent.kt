package app.sound.ui

import android.content.Context
import android.media.SoundPool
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Contenido del panel de sonidos: cabecera con botón de cierre y, debajo,
 * el indicador de carga, el estado vacío o la lista de sonidos.
 */
internal class SoundPanelContent(
    private val index: Int,
    private val onSoundSelected: () -> Unit,
    private val context: Context,
    private val soundPool: SoundPool,
    private val isLoading: MutableState<Boolean>,
    private val sounds: MutableState<List<Any>>,
    private val playingState: MutableState<Any?>,
) {
    /**
     * As an operator, an instance is called like a composable function, taking the padding from
     * its host.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Brush.verticalGradient(listOf(SoundPanelBackground, Color.Black))),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back button calls onSoundSelected without choosing a sound, so closing the
                // panel goes through the same callback as a selection.
                IconButton(
                    onClick = { onSoundSelected() },
                    modifier = Modifier
                        .background(Color.White.copy(alpha = 0.05f), CircleShape)
                        .size(42.dp)
                        .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape),
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    Text(
                        text = stringResource(2131755642),
                        color = SoundPanelAccent,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp,
                    )
                    Text(
                        text = stringResource(2131755497),
                        color = SoundPanelTextSecondary,
                        fontSize = 12.sp,
                    )
                }
            }
            // Loading is checked first, so the spinner replaces both the empty message and the
            // list while it is true, even if sounds already holds items. Reading .value here makes
            // the panel recompose whenever either state changes.
            val loading = isLoading.value
            if (loading) {
                // Inside the Column, fillMaxSize takes only the space left below the header, which
                // keeps the spinner centred in that area.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = SoundPanelAccent)
                }
            } else {
                val soundList = sounds.value
                // The empty message appears only after loading has finished with no sounds.
                if (soundList.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(
                                imageVector = n5.b_2.x(),
                                contentDescription = null,
                                modifier = Modifier.size(60.dp),
                                tint = SoundPanelTextSecondary.copy(alpha = 0.5f),
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(2131755658),
                                color = SoundPanelTextSecondary,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 1.sp,
                            )
                        }
                    }
                } else {
                    // Lista de sonidos con separación vertical fija entre elementos
                    LazyColumn(
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Every row gets the same playingState, soundPool and index, so what is
                        // playing is tracked once for the whole list rather than per item.
                        items(sounds.value) { sound ->
                            SoundItem(sound, index, context, soundPool, playingState)
                        }
                    }
                }
            }
        }
    }
}
