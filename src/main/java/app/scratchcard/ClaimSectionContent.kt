/*
 * Supplies the claim section under a revealed scratch card as a function of scope, composer and
 * change flags. The constructor keeps the screen's shared states and wraps them into two
 * ScratchCardActions click handlers, one for a plain claim and one for a claim doubled by an ad.
 * The companion's content lambda draws a full-width CONTINUE button and, for a win, an outlined
 * double button. Both buttons read the states on each recomposition, so their spinners and labels
 * follow the processing, ad-loading and reward values as the actions change them.
 */
package app.scratchcard

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.security.SessionActions
import com.welvavia.cashrank.R

/**
 * The claim section under a revealed card (AnimatedVisibility content): CONTINUE claims the card
 * (POST /api/scratch/claim with its claim token, see [CoinBalance.rdScratch]); a win can instead be
 * doubled through a rewarded ad. Spinners show while the claim or the ad is out. [cost] is the price
 * of a card, not shown here.
 */
@Suppress("UNCHECKED_CAST")
class ClaimSectionContent(
    val cost: Double,
    val isProcessing: MutableState<Any?>,
    val rewardValue: MutableState<Any?>,
    val soundId: Int,
    val context: Context,
    val soundPool: SoundPool,
    val claimSoundId: Int,
    val claimToken: MutableState<Any?>,
    val activity: Activity?,
    val onClaim: SessionActions,
    val isAdLoading: MutableState<Any?>,
    val totalScratchesSession: MutableIntState,
    val bannerRefresh: MutableIntState,
    val interstitialInterval: MutableIntState,
    val gameState: MutableState<Any?>
) : (Any?, Composer, Int) -> Unit {
    /**
     * The scope and the incoming change flags are not used; the shared content lambda gets this
     * object as its only argument, with a changed value of 0.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(this, composer, 0)
    }

    /** CONTINUE: the claim as drawn (a tap while a claim or an ad is under way does nothing). */
    val claim = ScratchCardActions(
        isAdLoading as MutableState<Boolean>, isProcessing as MutableState<Boolean>, soundId, context, soundPool, claimSoundId,
        rewardValue as MutableState<Int>, activity, onClaim, claimToken as MutableState<Int>, totalScratchesSession, bannerRefresh,
        interstitialInterval, gameState as MutableState<Boolean>
    )

    /** The doubled claim: a "scratch_win" reward token, the rewarded ad, then the claim with the token. */
    val claimDoubled = ScratchCardActions(
        activity, soundId, context, soundPool, isAdLoading as MutableState<Boolean>, isProcessing as MutableState<Boolean>,
        claimSoundId, rewardValue as MutableState<Int>, onClaim, claimToken as MutableState<Int>, totalScratchesSession,
        bannerRefresh, interstitialInterval, gameState as MutableState<Boolean>
    )

    /**
     * One content lambda serves every instance, and each call reads its states through the
     * instance passed in as c.
     */
    private companion object {
        val content: @Composable (ClaimSectionContent) -> Unit = { c ->
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // The main button shows whether the card won or lost; its black text and black
                // spinner sit on the highlight colour.
                Button(
                    onClick = c.claim,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(Stack.highlightColor.toULong()))
                ) {
                    // isSet is true only when the state holds Boolean true, so a false or null
                    // value shows the CONTINUE label.
                    if (Stack.isSet(c.isProcessing)) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
                    } else {
                        Text(stringResource(R.string.scratch_continue), color = Color.Black, fontWeight = FontWeight.Bold)
                    }
                }
                // A win can be doubled through a rewarded ad.
                if (Stack.amountOf(c.rewardValue) > 0.0 && c.activity != null) {
                    // Reached only when the reward is above zero and activity is non-null; a
                    // losing card with reward 0.0 shows CONTINUE alone.
                    Spacer(Modifier.height(12.dp))
                    OutlinedButton(
                        onClick = c.claimDoubled,
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, Color(Stack.highlightColor.toULong()))
                    ) {
                        // While the ad loads, the label gives way to a spinner in the highlight
                        // colour; the button keeps its click handler.
                        if (Stack.isSet(c.isAdLoading)) {
                            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color(Stack.highlightColor.toULong()))
                        } else {
                            // The reward amount is formatted into the scratch_double string; this
                            // branch runs only when that amount is positive.
                            Text(
                                stringResource(R.string.scratch_double, Stack.amountOf(c.rewardValue)),
                                color = Color(Stack.highlightColor.toULong()), fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}
