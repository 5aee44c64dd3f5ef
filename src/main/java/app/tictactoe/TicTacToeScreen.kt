/*
 * Draws a human-versus-computer tic-tac-toe screen in Compose and runs the game rules, the
 * computer's moves and the reward claims behind it. GameScreen owns all game state as remembered
 * MutableState holders and passes them by reference to the click handler, the screen content and
 * the top-level functions, which change them in place so that Compose recomposes. A human tap
 * places X, then runComputerTurn answers with O and calls checkWinner, which sets winner, gameOver
 * and playerWon. resetGame starts a new game only while the day's played count is under the limit,
 * and claimReward pays a won game at most once per game.
 */
package app.tictactoe

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioAttributes
import android.media.SoundPool
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ads.core.ComponentLambda
import app.ads2.AdManager
import app.checkin.RewardClaimCallback
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Screen palette shared with the rest of the package; the three private or internal ones below it
 * feed only this file's widgets.
 */
internal val colorTeal = Color(0xFF00241B)
internal val colorGreen = Color(0xFF00E676)
internal val colorGold = Color(0xFFFFD700)
internal val colorRed = Color(0xFFFF1744)
private val colorDark = Color(0xFF161616)
private val colorGray = Color(0xFF94A3B8)
/**
 * Compose's packed ULong colour value reinterpreted as a Long, so it is not a 0xAARRGGBB int and
 * must be turned back into a Color before use.
 */
internal val PrimaryTextColor: Long = Color.White.value.toLong()
internal val SecondaryTextColor: Long = colorGray.value.toLong()
internal val AccentColor: Long = colorGold.value.toLong()

const val EMPTY_CELL = 0

/**
 * Draws a square 3x3 grid from a board of at least nine marks, read row by row, and reports the
 * tapped index through onCellClick.
 */
@Composable
fun drawBoard(
    board: List<String>,
    onCellClick: (Int) -> Unit,
    enabled: Boolean
) {
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(28.dp))
            .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
            .border(
                2.dp,
                Brush.linearGradient(listOf(colorGold, Color.Transparent, colorGold)),
                RoundedCornerShape(28.dp)
            )
            .padding(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each of the three rows and each cell in it take weight 1f, so the cells share the
            // square area evenly after the 12dp gaps.
            repeat(3) { row ->
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    repeat(3) { col ->
                        val index = row * 3 + col
                        drawCellButton(
                            mark = board[index],
                            onClick = ConditionalCallback(!enabled, onCellClick, index),
                            modifier = Modifier.weight(1f).fillMaxHeight()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one cell; an empty mark gives a dim cell with a faint border, "X" a green one and any
 * other mark a red one.
 */
@Composable
fun drawCellButton(
    mark: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Filled cells get a darker background than empty ones, so a played cell stands out even
    // before its mark animates in.
    val backgroundColor = if (mark.isEmpty()) {
        Color(0xFF111111)
    } else {
        Color(0xFF080808)
    }
    val borderColor = if (mark.isEmpty()) {
        Color.White.copy(alpha = 0.05f)
    } else {
        if (mark == "X") colorGreen else colorRed
    }

    // The click is added inside composed so that each cell remembers its own interaction source,
    // and indication = null turns off the ripple.
    Box(
        modifier = modifier
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
            }
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor, RectangleShape)
            .border(1.dp, borderColor, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The mark scales and fades in when the cell goes from empty to filled; the text reuses
        // the border colour, so X shows green and O shows red.
        AnimatedVisibility(visible = mark.isNotEmpty(), enter = scaleIn() + fadeIn()) {
            Text(
                text = mark,
                color = borderColor,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Shows the win reward and the day's played count against its limit in a dark card with a gold
 * edge.
 */
@Composable
fun drawScoreCard(reward: Double, played: Int, limit: Int) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .shadow(
                elevation = 15.dp,
                shape = RoundedCornerShape(20.dp),
                spotColor = colorGold.copy(alpha = 0.2f)
            ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = colorDark),
        border = BorderStroke(
            1.dp,
            Brush.verticalGradient(listOf(colorGold.copy(alpha = 0.4f), Color.Transparent))
        ),
        // The reward under its label, and the played count over the limit.
        content = CardContent(played, limit, reward) as @Composable ColumnScope.() -> Unit
    )
}

/**
 * Shows one status line whose text and colour depend on the winner, the end of the game, the
 * computer's thinking and whose turn it is.
 */
@Composable
fun drawTurnIndicator(
    mark: String?,
    isGameOver: Boolean,
    currentPlayer: String,
    isThinking: Boolean
) {
    // The order of the branches sets the priority: a winner's mark wins over gameOver, so the
    // gameOver text only shows for a draw, and thinking wins over the current player's turn.
    val turnText = when {
        mark == "X" -> stringResource(2131755797)
        mark == "O" -> stringResource(2131755043)
        isGameOver -> stringResource(2131755313)
        isThinking -> stringResource(2131755097)
        currentPlayer == "X" -> stringResource(2131755079)
        else -> stringResource(2131755696)
    }
    // A winning X is gold and a winning O is red; every other state, including a draw or a turn,
    // is green.
    val turnColor = when {
        mark == "X" -> colorGold
        mark == "O" -> colorRed
        else -> colorGreen
    }
    Text(
        text = turnText,
        color = turnColor,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        letterSpacing = 1.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(shadow = Shadow(color = turnColor.copy(alpha = 0.5f), blurRadius = 20f))
    )
}

/**
 * Centres a warning icon, a fixed title, the given message and an exit button that calls onExit.
 */
@Composable
fun drawResultDialog(message: String, onExit: () -> Unit) {
    Column(
        modifier = Modifier.padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(120.dp)
                .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                .border(2.dp, colorRed.copy(alpha = 0.5f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = colorRed
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(2131755314),
            color = colorRed,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp
        )
        Spacer(Modifier.height(16.dp))
        Text(
            message,
            color = colorGray,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Spacer(Modifier.height(40.dp))
        Button(
            onClick = onExit,
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(0.7f),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorDark),
            border = BorderStroke(1.dp, colorGold.copy(alpha = 0.5f)),
            content = ButtonContent.INSTANCE as @Composable RowScope.() -> Unit
        )
    }
}

/**
 * Builds the game screen: it loads a rewarded ad, sets up the sounds, holds the game state,
 * fetches the day's status from the server and hands everything to the scaffold's content.
 */
@Composable
fun GameScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val activity = context.findActivity()

    // isLoading and showLoader both keep the bottom progress bar visible until the status fetch
    // returns, whether it succeeds or fails.
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf("") }
    val hasError = remember { mutableStateOf(false) }
    val showLoader = remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        AdManager.loadRewarded(context, "tictactoe")
    }

    // One pool for every effect, allowing up to five sounds at once; it lives as long as this
    // composition.
    val soundPool = remember {
        SoundPool.Builder().setMaxStreams(5).setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()
        ).build()
    }
    // Releases the pool when the screen leaves composition, after which the loaded sound ids are
    // no longer valid.
    DisposableEffect(soundPool) {
        onDispose { soundPool.release() }
    }

    // System back leaves the game, as its back button does.
    BackHandler(true) { onBack() }

    // A failed load gives id 0, which playSound treats as no sound, so a missing sound never stops
    // the game.
    val clickSound = remember {
        try {
            soundPool.load(context, 2131689483, 1)
        } catch (e: Exception) {
            0
        }
    }
    val winSound = remember {
        try {
            soundPool.load(context, 2131689481, 1)
        } catch (e: Exception) {
            0
        }
    }
    val loseSound = remember {
        try {
            soundPool.load(context, 2131689476, 1)
        } catch (e: Exception) {
            0
        }
    }
    val coinSound = remember {
        try {
            soundPool.load(context, 2131689473, 1)
        } catch (e: Exception) {
            0
        }
    }

    // Nine cells, where "" is empty and "X" or "O" holds a mark; each move replaces the list
    // instead of changing it in place, so Compose sees a new value.
    val board = remember { mutableStateOf<List<String>>(List(9) { "" }) }
    val currentPlayer = remember { mutableStateOf("X") }
    val winner = remember { mutableStateOf<String?>(null) }
    val gameOver = remember { mutableStateOf(false) }
    val isThinking = remember { mutableStateOf(false) }
    val playerWon = remember { mutableStateOf(false) }
    val rewardClaimed = remember { mutableStateOf(false) }
    // Defaults used until the server replies: 20 games a day and a win reward of 15.0; a reply
    // without these fields keeps them.
    val dailyLimit = remember { mutableIntStateOf(20) }
    val playedCount = remember { mutableIntStateOf(0) }
    val reward = remember { mutableDoubleStateOf(15.0) }
    val claimLimit = remember { mutableIntStateOf(3) }
    val claimCount = remember { mutableIntStateOf(0) }
    val aiDifficulty = remember { mutableStateOf("MEDIUM") }

    // Loads the day's played count (claims so far), limit and reward, then clears both loading
    // flags; a claim counts itself in playedCount.
    LaunchedEffect(claimCount.intValue) {
        // Runs again whenever claimCount changes. An error reply sets hasError and shows its
        // "error" text, or a fallback string when there is no reply at all; a good reply copies
        // "used" (0 if absent), "daily_limit" and "reward_win".
        ApiClient.fetchTicTacToeStatus(context) { json ->
            if (json == null || json.has("error")) { hasError.value = true; errorMessage.value = json?.optString("error") ?: context.getString(R.string.tictactoe_status_failed) }
            else { playedCount.intValue = json.optInt("used"); dailyLimit.intValue = json.optInt("daily_limit", dailyLimit.intValue); reward.doubleValue = json.optDouble("reward_win", reward.doubleValue) }
            // Both flags are cleared on every path, so the progress bar goes away after a failed
            // fetch as well.
            isLoading.value = false
            showLoader.value = false
        }
    }

    // Scope tied to this composition; the cell handler launches the computer's delayed turn in it,
    // so leaving the screen cancels a pending move.
    val scope = rememberCoroutineScope()

    // Human plays X, then the computer answers with O
    val onCellClick = CellClickHandler(
        context, clickSound, scope, playedCount, dailyLimit, board, gameOver, currentPlayer, isThinking, soundPool,
        winSound, loseSound, winner, playerWon, aiDifficulty
    )
    // Every interstitialInterval-th replay shows an interstitial before the new game.
    val replayCount = remember { ParcelableSnapshotMutableIntState(0) }
    // With an interval of 3, the replay counter decides on every third replay whether an
    // interstitial comes before the new game.
    val interstitialInterval = remember { ParcelableSnapshotMutableIntState(3) }

    // The top bar plays the click sound before leaving, and the bottom bar shows a progress line
    // while the status is loading.
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = {
                    playSound(clickSound, context, soundPool)
                    onBack()
                }, content = PreviewLambda.ICON as @Composable () -> Unit)
                (PreviewLambda.TITLE as @Composable () -> Unit)()
            }
        },
        bottomBar = {
            if (isLoading.value || showLoader.value) {
                // Spans the full width under the content and disappears once both loading flags
                // are false.
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = colorGold)
            }
        },
        containerColor = colorTeal,
        content = BoardScreenContent(
            onBack, isLoading, hasError, errorMessage, onCellClick, reward, playedCount, dailyLimit, aiDifficulty,
            winner, gameOver, currentPlayer, isThinking, board, playerWon, rewardClaimed, activity!!, context, coinSound,
            soundPool, replayCount, interstitialInterval, clickSound
        )
    )
}

/** Reads a Boolean state, as the board screen's checks call it. */
internal fun isEnabled(state: MutableState<Boolean>): Boolean = state.value

/**
 * Walks the chain of ContextWrapper base contexts until it finds an Activity, and returns null
 * when the chain ends without one.
 */
private fun Context.findActivity(): Activity? {
    var current = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * Plays a loaded sound once at full volume, with no loop and normal rate, unless sounds are off in
 * the app preferences.
 */
internal fun playSound(id: Int, context: Context, soundPool: SoundPool) {
    // The "sound_enabled" preference defaults to true, so sound plays until the user turns it off.
    val isOn = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        .getBoolean("sound_enabled", true)
    // An id of 0 means the load failed in GameScreen and is skipped.
    if (isOn && id != 0) soundPool.play(id, 1f, 1f, 0, 0, 1f)
}

/**
 * Plays the computer's O after a short pause, picking the cell according to the difficulty, then
 * hands the board back to X and checks for a result.
 */
internal suspend fun runComputerTurn(
    moveSoundId: Int,
    gameOver: MutableState<Boolean>,
    winner: MutableState<String?>,
    isThinking: MutableState<Boolean>,
    board: MutableState<List<String>>,
    difficulty: MutableState<String>,
    context: Context,
    soundPool: SoundPool,
    currentPlayer: MutableState<String>,
    winSoundId: Int,
    loseSoundId: Int,
    playerWon: MutableState<Boolean>
) {
    // Does nothing once the game has ended, so a late turn cannot overwrite a finished board.
    if (gameOver.value || winner.value != null) return
    isThinking.value = true
    // The 600 ms pause keeps isThinking visible and suspends the caller; it is cancelled if the
    // scope ends.
    delay(600)
    val currentBoard = board.value
    // Indices of empty cells; an empty list means a full board, and no move is made.
    val empty = currentBoard.indices.filter { currentBoard[it].isEmpty() }
    if (empty.isEmpty()) return

    // Any difficulty other than the three named ones plays a random empty cell.
    val move = when (difficulty.value) {
        "HARD" -> {
            // HARD loses its perfect play 10% of the time: it takes an immediate win if there is
            // one, and otherwise plays a random cell.
            if (Random.nextDouble() < 0.1) {
                findWinningMove("O", currentBoard).let { if (it != -1) it else empty.random() }
            } else {
                // Otherwise every empty cell is tried as O and scored by minimax with X to move
                // next; maxByOrNull keeps the first cell with the top score, so a cell that wins
                // at once (score 10) beats a win found later (at most 8).
                empty.maxByOrNull { idx ->
                    val simBoard = currentBoard.toMutableList()
                    simBoard[idx] = "O"
                    // Depth starts at 0 for the position right after O's trial move, so a win
                    // found deeper scores lower.
                    minimax(simBoard, 0, false)
                } ?: empty.random()
            }
        }
        "EASY" ->
            if (Random.nextDouble() > 0.8) findWinningMove("X", currentBoard).let { if (it != -1) it else empty.random() }
            else empty.random()
        "MEDIUM" ->
            findWinningMove("O", currentBoard).let { if (it != -1) it else findWinningMove("X", currentBoard) }
                .let { if (it != -1) it else if (currentBoard[4].isEmpty()) 4 else empty.random() }
        else -> empty.random()
    }

    // Copies the board so the move lands in a new list; the old list may still be in use by the
    // UI.
    val nextBoard = currentBoard.toMutableList()
    nextBoard[move] = "O"
    playSound(moveSoundId, context, soundPool)
    // The new board is published before checkWinner runs, so a winning move shows up together with
    // the result.
    board.value = nextBoard
    currentPlayer.value = "X"
    // checkWinner reads the local nextBoard rather than board.value, so it always sees the move
    // just played.
    checkWinner(winSoundId, loseSoundId, winner, gameOver, context, soundPool, playerWon, nextBoard)
    isThinking.value = false
}

/**
 * Starts a new game with a fresh board and a random difficulty, unless the day's limit is used up.
 */
internal fun resetGame(
    context: Context,
    startSoundId: Int,
    playedCount: MutableIntState,
    dailyLimit: MutableIntState,
    soundPool: SoundPool,
    board: MutableState<List<String>>,
    winner: MutableState<String?>,
    gameOver: MutableState<Boolean>,
    isThinking: MutableState<Boolean>,
    playerWon: MutableState<Boolean>,
    currentPlayer: MutableState<String>,
    rewardClaimed: MutableState<Boolean>,
    aiDifficulty: MutableState<String>
) {
    // Limit check: with 20 of 20 played, only a toast shows and the finished board stays as it is.
    if (playedCount.intValue >= dailyLimit.intValue) {
        Toast.makeText(context, context.getString(2131755510), Toast.LENGTH_SHORT).show()
    } else {
        playSound(startSoundId, context, soundPool)
        // A new list of nine empty strings replaces the old board, so that Compose notices the
        // change.
        val emptyBoard = ArrayList<String>(9)
        repeat(9) { emptyBoard.add("") }
        board.value = emptyBoard
        winner.value = null
        gameOver.value = false
        isThinking.value = false
        playerWon.value = false
        currentPlayer.value = "X"
        rewardClaimed.value = false
        // A roll below 0.3 gives EASY (30%), from 0.3 up to 0.65 gives MEDIUM (35%), and the rest
        // gives HARD (35%).
        val roll = Random.nextDouble()
        aiDifficulty.value = when {
            roll < 0.3 -> "EASY"
            roll < 0.65 -> "MEDIUM"
            else -> "HARD"
        }
    }
}

/**
 * Pays a won game once: either straight away, or, when watchAd is set and there is an activity,
 * after a rewarded ad and a server token.
 */
internal fun claimReward(
    activity: Activity?,
    context: Context,
    rewardClaimed: MutableState<Boolean>,
    coinSoundId: Int,
    claimCount: MutableIntState,
    soundPool: SoundPool,
    playerWon: MutableState<Boolean>,
    watchAd: Boolean
) {
    // Setting the flag before any network call makes repeated taps return here, so one game cannot
    // start two claims; a failed ad path clears it again.
    if (rewardClaimed.value) return
    rewardClaimed.value = true
    // The server pays the win (doubled with a token); its reply counts the claim and clears
    // playerWon, which hides the claim button for this game.
    @Suppress("UNCHECKED_CAST")
    val won = playerWon as MutableState<Any?>
    // The plain claim ignores its argument and always calls the server with the same fixed
    // arguments; the callback plays the coin sound and updates the shared state.
    val onReward: (String?) -> Unit = { _ ->
        ApiClient.claimTicTacToeReward(context, true, false, null, TicTacToeRewardCallback(coinSoundId, claimCount, rewardClaimed, won, context, soundPool))
    }
    // Both a watchAd request and an activity are needed for the ad path; without either, the plain
    // reward is claimed.
    if (watchAd && activity != null) {
        // The token comes back on the UI thread; after the rewarded ad, ComponentLambda kind 3
        // claims the doubled win with it, or clears rewardClaimed with a toast when the ad was
        // not watched. Without an activity the plain reward is claimed at once below.
        ApiClient.createRewardToken(context, "tictactoe") { token ->
            val rewarded = kotlin.jvm.internal.Ref.BooleanRef()
            val claim = RewardClaimCallback(context, true, coinSoundId, claimCount, soundPool, rewardClaimed, won)
            // A failed token request claims with an empty token, which the server refuses.
            val afterAd = ComponentLambda(rewarded, claim, token ?: "", context, rewardClaimed, 3)
            // The first callback marks the ad as earned through the shared BooleanRef; the
            // trailing one runs afterAd, which reads that flag to choose between claiming and
            // reverting.
            AdManager.showRewarded("tictactoe", activity, { rewarded.element = true }) { afterAd() }
        }
    } else {
        onReward(null)
    }
}

/**
 * Ends the game when a line of three matching marks exists or the board is full, and plays the
 * matching sound.
 */
internal fun checkWinner(
    winSoundId: Int,
    loseSoundId: Int,
    winner: MutableState<String?>,
    gameOver: MutableState<Boolean>,
    context: Context,
    soundPool: SoundPool,
    playerWon: MutableState<Boolean>,
    board: List<String>
) {
    // The eight lines of the 3x3 grid, in row-major indices: three rows, three columns and two
    // diagonals.
    val winPatterns = listOf(
        listOf(0, 1, 2), listOf(3, 4, 5), listOf(6, 7, 8),
        listOf(0, 3, 6), listOf(1, 4, 7), listOf(2, 5, 8),
        listOf(0, 4, 8), listOf(2, 4, 6)
    )
    // Stops at the first line that matches in this list order, so when two lines match, only the
    // first sets winner.
    for (pattern in winPatterns) {
        if (board[pattern[0]].isNotEmpty() &&
            board[pattern[0]] == board[pattern[1]] &&
            board[pattern[0]] == board[pattern[2]]
        ) {
            winner.value = board[pattern[0]]
            gameOver.value = true
            // Only an X win sets playerWon, which is what makes the reward claimable; an O win
            // just plays the lose sound.
            if (winner.value == "X") {
                playSound(winSoundId, context, soundPool)
                playerWon.value = true
            } else {
                playSound(loseSoundId, context, soundPool)
            }
            return
        }
    }
    // Full board without a winner is a draw
    if (board.all { it.isNotEmpty() } && winner.value == null) {
        // A draw ends the game without a winner and plays the same sound as a loss.
        gameOver.value = true
        playSound(loseSoundId, context, soundPool)
    }
}

/**
 * Returns the empty cell that would complete a line for player, or -1 when there is none; both the
 * computer's attack and its block of X use it.
 */
private fun findWinningMove(player: String, board: List<String>): Int {
    val winPatterns = listOf(
        listOf(0, 1, 2), listOf(3, 4, 5), listOf(6, 7, 8),
        listOf(0, 3, 6), listOf(1, 4, 7), listOf(2, 5, 8),
        listOf(0, 4, 8), listOf(2, 4, 6)
    )
    // Lines are checked in the same order as in checkWinner, so the first line that can be
    // completed decides the cell.
    for (pattern in winPatterns) {
        val first = pattern[0]
        val second = pattern[1]
        val third = pattern[2]
        // The three checks cover each position of the gap: X at 0 and 1 with cell 2 empty returns
        // 2, and X at 0 and 2 with cell 1 empty returns 1.
        if (board[first] == player && board[second] == player && board[third].isEmpty()) return third
        if (board[first] == player && board[third] == player && board[second].isEmpty()) return second
        if (board[second] == player && board[third] == player && board[first].isEmpty()) return first
    }
    return -1
}

/**
 * Scores a position by full search, with O maximising and X minimising; a win counts as 10 minus
 * the depth at which it happens, so faster wins and slower losses score higher.
 */
private fun minimax(board: List<String>, depth: Int, maximizing: Boolean): Int {
    val winPatterns = listOf(
        listOf(0, 1, 2), listOf(3, 4, 5), listOf(6, 7, 8),
        listOf(0, 3, 6), listOf(1, 4, 7), listOf(2, 5, 8),
        listOf(0, 4, 8), listOf(2, 4, 6)
    )
    // Every line is checked and a later match overwrites an earlier one; in a real game both
    // matches are the same mark, so the score does not change.
    var winner: String? = null
    winPatterns.forEach { pattern ->
        if (board[pattern[0]] != "" &&
            board[pattern[0]] == board[pattern[1]] &&
            board[pattern[1]] == board[pattern[2]]
        ) {
            winner = board[pattern[0]]
        }
    }
    // Example: O completing a line two plies below the root scores 10 - 2 = 8, and an X win at
    // depth 3 scores 3 - 10 = -7.
    if (winner == "O") return 10 - depth
    if (winner == "X") return depth - 10
    // A full board with no line is a draw worth 0; a list with no cells also scores 0 instead of
    // being searched.
    if (board.isEmpty() || board.all { it.isNotEmpty() }) return 0

    // Each branch tries every empty cell for the side to move on a fresh copy and flips the side
    // for the next ply.
    return if (maximizing) {
        var best = Int.MIN_VALUE
        board.indices.forEach { i ->
            if (board[i].isEmpty()) {
                val next = board.toMutableList()
                next[i] = "O"
                // The starting values of Int.MIN_VALUE and Int.MAX_VALUE are always replaced,
                // because at this point at least one empty cell exists.
                best = maxOf(minimax(next, depth + 1, false), best)
            }
        }
        best
    } else {
        var best = Int.MAX_VALUE
        board.indices.forEach { i ->
            if (board[i].isEmpty()) {
                val next = board.toMutableList()
                next[i] = "X"
                best = minOf(minimax(next, depth + 1, true), best)
            }
        }
        best
    }
}
