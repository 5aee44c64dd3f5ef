/*
 * Loads a list of games once, then shows a spinner, an error panel or a two-column grid of game
 * cards, depending on state. GameHubScreen owns a SoundPool and passes it, with the loaded click
 * sound id, to playClickSound from the error panel's Back button and from each card's handler. The
 * single load effect sets the loading, error-flag and error-text state holders. Because of the
 * branch order, the spinner hides everything else until loading ends. GameCard dims a game and
 * stops its clicks once daily use reaches the limit, and hands the handler and that flag to
 * GameCardContent.
 */
package app.ixlerex

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.model.IxleRex
import app.ui.screens.GameCardContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.Color

/**
 * onOpenGame receives the tapped game after its click sound plays. onBack is called both by the
 * system back gesture and by the error panel's Back button.
 */
@Composable
fun GameHubScreen(onOpenGame: (IxleRex) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered so the same pool, allowing at most two simultaneous streams, is reused across
    // recompositions rather than rebuilt each time.
    val soundPool = remember {
        SoundPool.Builder().setMaxStreams(2).setAudioAttributes(AudioAttributes.Builder().setUsage(14).build()).build()
    }
    // A failed load becomes id 0, which playClickSound treats as no sound. A missing or broken
    // resource therefore only silences clicks instead of crashing the screen.
    val clickSoundId = remember { try { soundPool.load(context, com.welvavia.cashrank.R.raw.click, 1) } catch (e: Exception) { 0 } }
    // Keyed on Unit, so the pool is released exactly once, when the screen leaves composition.
    DisposableEffect(Unit) { onDispose { soundPool.release() } }
    // Starts empty and is replaced wholesale on a successful load.
    val games = remember { mutableStateOf<List<IxleRex>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf(false) }
    // Kept apart from the flag because an exception may carry no message; the error panel then
    // falls back to a resource string.
    val err = remember { mutableStateOf("") }
    // Active in all three states, so back always leaves via onBack, even while loading.
    BackHandler { onBack() }
    // Runs once per entry into composition. On any Exception the message (or "" when null) and the
    // flag are stored. Clearing loading sits after the try, so the spinner ends on both success
    // and failure.
    LaunchedEffect(Unit) {
        try {
            games.value = fetchHtml5Games(context)
        } catch (e: Exception) {
            err.value = e.message ?: ""
            error.value = true
        }
        loading.value = false
    }
    // Error is checked only after loading, and it wins over the grid. A failed load therefore
    // shows the panel even though games stays empty.
    if (loading.value) {
        Box(
            modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(COLOR_NAVY, Color.Black))),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = COLOR_GOLD)
        }
    } else if (error.value) {
        Box(
            modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(COLOR_NAVY, Color.Black))),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                        .border(2.dp, COLOR_GOLD, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = COLOR_GOLD
                    )
                }
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(2131755065),
                    color = COLOR_RED,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 2.sp
                )
                Spacer(Modifier.height(12.dp))
                val message = err.value
                // An exception with no message leaves err empty, so the generic resource text is
                // shown instead.
                Text(
                    text = if (message.isEmpty()) stringResource(2131755804) else message,
                    color = COLOR_SLATE,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(30.dp))
                // The click sound is started first, then the screen is left through the same
                // onBack the system gesture uses.
                Button(
                    onClick = {
                        playClickSound(clickSoundId, context, soundPool)
                        onBack()
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = COLOR_DEEP_BLUE),
                    border = BorderStroke(1.dp, COLOR_GOLD.copy(alpha = 0.5f))
                ) {
                    Text("Back", color = COLOR_GOLD, fontWeight = FontWeight.Bold)
                }
            }
        }
    } else {
        Scaffold(
            topBar = {
                Text(
                    text = "Game Hub",
                    modifier = Modifier.padding(16.dp),
                    color = COLOR_GOLD,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            },
            containerColor = COLOR_NAVY
        ) { innerPadding ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize().padding(innerPadding).padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // One card per loaded game. A successful load with zero games renders an empty
                // grid, not the error panel.
                items(games.value) { game ->
                    GameCard(game, GameClickHandler {
                        playClickSound(clickSoundId, context, soundPool)
                        onOpenGame(game)
                    })
                }
            }
        }
    }
}

// Plays the loaded click sound unless sound is turned off in the app preferences.
fun playClickSound(soundId: Int, context: Context, soundPool: SoundPool) {
    // Preferences are read on every click, so toggling sound takes effect immediately. A missing
    // key counts as enabled.
    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    // soundId 0 marks a failed load. The arguments are full left and right volume, priority 0, no
    // loop and normal rate.
    if (prefs.getBoolean("sound_enabled", true) && soundId != 0) soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
}

/**
 * The card is clickable only while the game is under its daily limit; the body layout is delegated
 * to GameCardContent.
 */
@Composable
fun GameCard(game: IxleRex, handler: GameClickHandler) {
    // For example, used_today 3 with daily_limit 3 gives true, and 2 of 3 stays playable. A
    // daily_limit of 0 with used_today 0 is reached from the start.
    val limitReached = game.used_today >= game.daily_limit
    // Used here only for the container colour. The content gets limitReached itself, along with
    // the handler.
    val contentAlpha = if (limitReached) 0.6f else 1f
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.72f)
            .shadow(
                15.dp,
                RoundedCornerShape(20.dp),
                spotColor = if (limitReached) Color.Transparent else COLOR_GOLD.copy(alpha = 0.2f)
            )
            .clickable(enabled = !limitReached) {
                handler.play()
            },
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = COLOR_DEEP_BLUE.copy(alpha = contentAlpha)),
        border = BorderStroke(
            1.dp,
            Brush.verticalGradient(
                listOf(
                    if (limitReached) Color.White.copy(alpha = 0.1f) else COLOR_GOLD.copy(alpha = 0.4f),
                    Color.Transparent
                )
            )
        ),
        // The full card body: thumbnail, reward, limit overlay, title, play time, used/limit, Play
        content = GameCardContent(1, game, handler, limitReached) as @Composable ColumnScope.() -> Unit
    )
}

/**
 * Shared palette for both composables; the loading and error backgrounds fade from COLOR_NAVY to
 * black.
 */
val COLOR_NAVY = Color(0xFF00241B)
val COLOR_GREEN = Color(0xFF00E676)
val COLOR_GOLD = Color(0xFFFFD700)
val COLOR_DEEP_BLUE = Color(0xFF161616)
val COLOR_SLATE = Color(0xFF94A3B8)
val COLOR_RED = Color(0xFFFF1744)
