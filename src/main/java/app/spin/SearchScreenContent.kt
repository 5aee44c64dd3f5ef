/*
 * Draws the search screen as a Compose content lambda that takes PaddingValues: a header, an
 * optional card, a central area, a bottom action button and, when requested, an overlay on top.
 * Every MutableState it receives is owned by the caller. It reads them during composition, so any
 * change to them recomposes the screen, and it writes back only through the success button and the
 * overlay close callback. The central area shows one state at a time. Loading takes priority over
 * success, and success takes priority over error; the wheel shows only when none of these is
 * active.
 */
package app.spin

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import y.c_2
import y.d
import com.welvavia.cashrank.R

// ── Contingut principal: capçalera, targeta, zona central i botó d'acció ────
class SearchScreenContent(
    private val pageIndex: Int,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val soundPool: SoundPool,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>,
    private val selectedIndex: MutableIntState,
    private val selectedTab: MutableIntState,
    private val items: MutableState<List<Any>>,
    private val errorMessage: MutableState<String>,
    private val progress: c_2,
    private val query: MutableState<String>,
    private val isSearching: MutableState<Boolean>,
    private val isBusy: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val count: Int,
) : @Composable (PaddingValues) -> Unit {
    /**
     * The gradient background is applied before padding, so it fills the whole box while the
     * children stay inside the given insets.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(ColorAccent, ColorBlack))).padding(padding)) {
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The back button and the error-state button both call the same onDismiss, so
                    // neither one does anything locally.
                    IconButton(
                        onClick = { onDismiss() },
                        modifier = Modifier
                            .background(Color.White.copy(alpha = 0.05f), CircleShape)
                            .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
                            .size(44.dp),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = ColorGold)
                    }
                    Spacer(Modifier.width(16.dp))
                    Column {
                        Text(stringResource(R.string.hint_choose_curiosities), color = ColorGold, fontSize = 20.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                        Text(stringResource(R.string.tip_theme_pages), color = ColorOrange, fontSize = 12.sp)
                    }
                }
                // The card uses the same idle condition as the action button further down (no
                // loading, no error, no success), so both appear and disappear together. If one
                // condition changes, the other should change with it.
                if (!isLoading.value && !hasError.value && !showDialog.value) {
                    Card(
                        Modifier.padding(top = 0.dp, bottom = 20.dp),
                        shape = CircleShape,
                        colors = CardDefaults.cardColors(containerColor = ColorSurface.copy(alpha = 0.6f)),
                        border = BorderStroke(1.dp, ColorGold.copy(alpha = 0.2f)),
                    ) {
                        SearchCardBody(isExpanded, selectedIndex, selectedTab)
                    }
                }
                // Zona central: càrrega, èxit, error o la ruleta amb els premis
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // The order of the checks decides which state wins. With isLoading and
                    // showDialog both true, only the spinner shows. With showDialog and hasError
                    // both true, the success view shows and the error is hidden.
                    if (isLoading.value) {
                        CircularProgressIndicator(color = ColorGold)
                    } else if (showDialog.value) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(50.dp), tint = ColorSuccess)
                            Spacer(Modifier.height(16.dp))
                            Text(stringResource(R.string.hint_success_reward), color = ColorSuccess, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
                            Spacer(Modifier.height(16.dp))
                            // Confirming success resets the selection state: it clears the flags,
                            // sets both indices to 0 and empties errorMessage. If isLoading is
                            // false, the center then falls back to the wheel. The action button
                            // stays disabled until selectedIndex is set above 0 again.
                            Button(
                                onClick = {
                                    showDialog.value = false
                                    hasError.value = false
                                    isExpanded.value = false
                                    selectedIndex.intValue = 0
                                    selectedTab.intValue = 0
                                    errorMessage.value = ""
                                },
                                colors = ButtonDefaults.buttonColors(containerColor = ColorSurface),
                                border = BorderStroke(1.dp, ColorGold),
                            ) {
                                Icon(Icons.Filled.Check, contentDescription = null, tint = ColorGold)
                            }
                        }
                    } else if (hasError.value) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(Icons.Filled.Warning, contentDescription = null, modifier = Modifier.size(60.dp), tint = ColorGold)
                            Spacer(Modifier.height(20.dp))
                            Text(stringResource(2131755800), color = ColorGold, fontSize = 20.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                            // The caller-supplied message appears under the fixed title. An empty
                            // string leaves only the top padding.
                            Text(errorMessage.value, Modifier.padding(top = 8.dp), color = ColorOrange, fontSize = 12.sp, textAlign = TextAlign.Center)
                            Spacer(Modifier.height(32.dp))
                            // Despite the refresh icon, this button does not retry in place. It
                            // dismisses the screen through onDismiss.
                            Button(
                                onClick = { onDismiss() },
                                modifier = Modifier.height(50.dp),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = ColorSurface),
                                border = BorderStroke(1.dp, ColorGold.copy(alpha = 0.5f)),
                            ) {
                                Icon(Icons.Filled.Refresh, contentDescription = null, tint = ColorGold)
                            }
                        }
                    } else {
                        // The wheel area has a fixed size of 340dp. The glow behind it is scaled
                        // to 0.9 so it stays inside the circle drawn by the wheel.
                        Box(Modifier.size(340.dp), contentAlignment = Alignment.Center) {
                            Box(
                                Modifier.fillMaxSize().scale(0.9f)
                                    .background(Brush.radialGradient(listOf(ColorGold.copy(alpha = 0.15f), Color.Transparent)), CircleShape)
                            )
                            if (items.value.isNotEmpty()) {
                                // The value returned by progress.d() is cast to Number before
                                // conversion to Float. Any non-numeric result throws a
                                // ClassCastException during composition.
                                showRewards(items.value, (progress.d() as Number).toFloat(), Modifier.fillMaxSize())
                                // The pointer is anchored at the top center and lifted 25dp, so it
                                // overlaps the upper edge of the wheel instead of sitting inside
                                // it.
                                WheelPointer(Modifier.align(Alignment.TopCenter).offset(0.dp, (-25).dp))
                            }
                        }
                    }
                }
                Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The status line shows only for a non-empty query while no search is running.
                    // For example, query "abc" with isSearching false shows the active-connection
                    // text followed by " abc".
                    if (query.value.isNotEmpty() && !isSearching.value) {
                        Text(stringResource(R.string.status_connection_active) + " ${query.value}", color = ColorGreen, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                        Spacer(Modifier.height(12.dp))
                    }
                    if (!isLoading.value && !hasError.value && !showDialog.value) {
                        // All four conditions must hold for the button to be enabled. For example,
                        // selectedIndex 2, not searching, not busy and a non-empty list gives
                        // true. After the success reset, selectedIndex is 0, so the button is
                        // false until a new selection is made.
                        val enabled = !isSearching.value && selectedIndex.intValue > 0 && !isBusy.value && items.value.isNotEmpty()
                        // A new WithdrawOrSpinAction is built on each recomposition with the state
                        // holders themselves, so it can read and write the current values. The
                        // shadow's spot color turns transparent when disabled, and the container
                        // switches to green while isExpanded is true.
                        Button(
                            onClick = WithdrawOrSpinAction(context, selectedIndex, isExpanded, isBusy, isSearching, items, isVisible, coroutineScope, progress, count, soundPool, query),
                            modifier = Modifier.fillMaxWidth().height(60.dp)
                                .shadow(20.dp, RoundedCornerShape(16.dp), spotColor = if (enabled) ColorGold else Color.Transparent),
                            enabled = enabled,
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (isExpanded.value) ColorGreen else ColorGold,
                                disabledContainerColor = Color.White.copy(alpha = 0.1f),
                            ),
                        ) {
                            // The label receives the same searching, busy and expanded holders, so
                            // its content follows the state that also drives enabled and the
                            // button color.
                            SearchButtonContent(isSearching, isBusy, isExpanded)
                        }
                    }
                }
            }
            // The overlay is the last child of the outer Box, so it draws above the header, the
            // wheel and the action button.
            if (isVisible.value) {
                // remember keeps one lambda instance across recompositions. It captures the
                // isVisible holder rather than its value, so calling it always clears the current
                // state and removes the overlay on the next composition.
                val onClose = remember { { isVisible.value = false } }
                VaultContentLambda(onClose)
            }
        }
    }

}
