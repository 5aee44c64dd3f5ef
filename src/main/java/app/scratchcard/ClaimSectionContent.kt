package app.scratchcard

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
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
 * (POST /api/scratch/claim with its claim token, see [CoinBalance.rdScratch]); a spinner shows while
 * the claim is out. [cost] is the price of a card, not shown here.
 */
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
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(this, composer, 0)
    }

    /** The claim without an ad: a tap while a claim or an ad is under way does nothing. */
    fun claim() {
        if (Stack.isSet(isAdLoading) || Stack.isSet(isProcessing)) return
        Stack.playSound(soundId, context, soundPool)
        Stack.rdScratch(
            claimSoundId, context, isProcessing, soundPool, rewardValue, activity, onClaim, claimToken, isAdLoading,
            totalScratchesSession, bannerRefresh, interstitialInterval, gameState, false, null
        )
    }

    private companion object {
        val content: @Composable (ClaimSectionContent) -> Unit = { c ->
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Button(
                    onClick = { c.claim() },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(Stack.highlightColor.toULong()))
                ) {
                    if (Stack.isSet(c.isProcessing)) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
                    } else {
                        Text(stringResource(R.string.scratch_continue), color = Color.Black, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
