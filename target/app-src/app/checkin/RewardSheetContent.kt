package app.checkin

import android.content.Context
import android.media.SoundPool
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkinlist.CheckinListGridContent
import app.checkinlist.IndicatorColor
import app.dailyreward.CheckinGridContent
import app.dailyreward.HeaderBackgroundColor
import app.dailyreward.SubtitleColor
import app.dailyreward.TitleColor
import com.welvavia.cashrank.network.ApiClient
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// caseId selects which of the three lambdas this instance stands for:
// 0 = daily reward result, 1 = check-in screen body, 2 = check-in list sheet body.
class RewardSheetContent : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Fixed by whichever constructor runs. invoke casts anchor, state and callback by it, so an
     * argument of the wrong type fails with ClassCastException when invoked.
     */
    private val caseId: Int
    private val soundId: Int
    private val context: Context
    /**
     * A View in case 0, the back action in case 1 and a MutableState in case 2.
     */
    private val anchor: Any?
    private val state: MutableState<*>
    private val soundPool: SoundPool
    /**
     * In case 0 this is the state the reloaded check-in list is written into. In case 1 it is the
     * selection handler, and in case 2 a MutableState handed on to the list grid.
     */
    private val callback: Any?

    constructor(
        soundId: Int,
        context: Context,
        view: View,
        showLoading: MutableState<Boolean>,
        soundPool: SoundPool,
        callback: MutableState<Any?>
    ) : super(3) {
        this.caseId = 0
        this.soundId = soundId
        this.context = context
        this.anchor = view
        this.state = showLoading
        this.soundPool = soundPool
        this.callback = callback
    }

    constructor(
        checkinList: MutableState<*>,
        callback: MutableState<*>,
        context: Context,
        soundId: Int,
        soundPool: SoundPool,
        anchor: MutableState<*>
    ) : super(3) {
        this.caseId = 2
        this.state = checkinList
        this.callback = callback
        this.context = context
        this.soundId = soundId
        this.soundPool = soundPool
        this.anchor = anchor
    }

    constructor(
        action: () -> Unit,
        context: Context,
        soundId: Int,
        soundPool: SoundPool,
        state: MutableState<*>,
        callback: Function1<*, Unit>
    ) : super(3) {
        this.caseId = 1
        this.anchor = action
        this.context = context
        this.soundId = soundId
        this.soundPool = soundPool
        this.state = state
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 expects (success, amount, message) and throws on any other types. A
                // fractional amount is truncated by toInt, so 2.9 shows as 2.
                val success = p1 as Boolean
                val amount = (p2 as Number).toInt()
                val message = p3 as String
                (state as MutableState<Boolean>).value = false
                // The loading flag is already cleared above, so the indicator stops whether the
                // claim succeeded or failed.
                if (success) {
                    playSound(soundId, context, soundPool)
                    // Haptics stay on unless false is stored under "vibration_enabled".
                    if (context.getSharedPreferences("app_prefs", 0).getBoolean("vibration_enabled", true)) {
                        (anchor as View).performHapticFeedback(16)
                    }
                    // The amount follows the text after one space, so an amount of 50 gives
                    // "<text> 50".
                    Toast.makeText(context, context.getString(2131755188) + " " + amount, Toast.LENGTH_LONG).show()
                    val checkinList = callback as MutableState<Any?>
                    // The list is reloaded only after a successful claim. A failed claim leaves
                    // the current list as it is.
                    ApiClient.fetchCheckinList(context) { checkinList.value = it }
                    return
                }
                // On failure the message from the result is shown unchanged, in a short toast.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return
            }
            1 -> {
                val onBack = anchor as () -> Unit
                val onSelect = callback as Function1<*, Unit>
                val content: @Composable (PaddingValues) -> Unit = { padding ->
                    CheckinScreenContent(padding, onBack, context, soundId, soundPool, state, onSelect)
                }
                // The composable content runs with the composer handed in by the caller.
                (content as (PaddingValues, Composer, Int) -> Unit)(
                    p1 as PaddingValues,
                    p2 as Composer,
                    (p3 as Number).toInt()
                )
                return
            }
            else -> {
                // Case 2 receives a ColumnScope, so this content is laid out inside the caller's
                // Column.
                val anchorState = anchor as MutableState<*>
                val callbackState = callback as MutableState<*>
                val content: @Composable ColumnScope.() -> Unit = {
                    CheckinListSheetContent(state, callbackState, context, soundId, soundPool, anchorState)
                }
                // The composable content runs with the composer handed in by the caller.
                (content as (ColumnScope, Composer, Int) -> Unit)(
                    p1 as ColumnScope,
                    p2 as Composer,
                    (p3 as Number).toInt()
                )
                return
            }
        }
    }
}

@Composable
private fun CheckinScreenContent(
    padding: PaddingValues,
    onBack: () -> Unit,
    context: Context,
    soundId: Int,
    soundPool: SoundPool,
    state: MutableState<*>,
    onSelect: Function1<*, Unit>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .background(Brush.verticalGradient(listOf(HeaderBackgroundColor, Color.Black)))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = {
                    playSound(soundId, context, soundPool)
                    onBack()
                },
                modifier = Modifier
                    .background(Color.White.copy(alpha = 0.05f), CircleShape)
                    .size(42.dp)
                    .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
            ) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(
                    text = stringResource(2131755066),
                    color = TitleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )
                Text(
                    text = stringResource(2131755163),
                    color = SubtitleColor,
                    fontSize = 11.sp
                )
            }
        }
        // Two fixed columns. CheckinGridContent receives the same state and selection handler
        // passed into this screen.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = CheckinGridContent(state, onSelect, context, soundId, soundPool)
        )
    }
}

@Composable
private fun CheckinListSheetContent(
    checkinList: MutableState<*>,
    callback: MutableState<*>,
    context: Context,
    soundId: Int,
    soundPool: SoundPool,
    anchor: MutableState<*>
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(bottom = 50.dp)
    ) {
        Text(
            text = stringResource(2131755115),
            modifier = Modifier
                .padding(bottom = 20.dp)
                .align(Alignment.CenterHorizontally),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The value must be a non-null List, or this cast throws. An empty list counts as still
        // loading, so a list that loaded with no entries also shows the indicator.
        if ((checkinList.value as List<*>).isEmpty()) {
            // List not loaded yet: show a progress indicator.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = IndicatorColor)
            }
        } else {
            // Three columns, capped at 400dp tall, so a long list scrolls inside the sheet instead
            // of stretching it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.heightIn(max = 400.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                content = CheckinListGridContent(checkinList, callback, context, soundId, soundPool, anchor)
            )
        }
    }
}
