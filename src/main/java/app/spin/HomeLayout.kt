/*
 * Assembles the home screen by handing two content builders to b2.b. The first is a Y1_2 made from
 * the sound settings and the quest, spin, offerwall and leaderboard holders; the second is a
 * HomeContent carrying the other fields. Each builder is wrapped by b0.f_2.b under its own fixed
 * key. HomeBackgroundColor is the container color, matching the gradient start in HomeContent.
 */
package app.spin

import R.Y1_2
import R.b2
import R.x0_2

import android.content.Context

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState

import com.welvavia.cashrank.model.HomeSection

import T.Y_2
import T.l_2
import T.p_2
import T.*

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

class HomeLayout(
    private val context: Context,
    private val soundId: Int,
    private val soundPool: android.media.SoundPool,
    private val questAction: Y_2<(() -> Unit)?>,
    private val spinAction: Y_2<(() -> Unit)?>,
    private val offerwallAction: Y_2<(() -> Unit)?>,
    private val leaderboardAction: Y_2<(() -> Unit)?>,
    private val onAction: () -> Unit,
    private val scope: CoroutineScope,
    private val repository: x0_2,
    private val balanceFlow: Y_2<(() -> Unit)?>,
    private val balanceText: Y_2<String>,
    private val animatedValue: ParcelableSnapshotMutableDoubleState,
    private val withdrawAction: Y_2<(() -> Unit)?>,
    private val historyAction: Y_2<(() -> Unit)?>,
    private val referAction: Y_2<(() -> Unit)?>,
    private val bannersFlow: Y_2<List<*>>,
    private val sectionsFlow: Y_2<List<HomeSection>>,
    private val userName: String,
    private val client: OkHttpClient,
    private val scratchAction: Y_2<(() -> Unit)?>,
    private val quizAction: Y_2<(() -> Unit)?>,
    private val gamesAction: Y_2<(() -> Unit)?>,
    private val dailyAction: Y_2<(() -> Unit)?>,
    private val ticTacToeAction: Y_2<(() -> Unit)?>,
    private val videoAction: Y_2<(() -> Unit)?>,
    private val webAction: Y_2<(() -> Unit)?>,
    private val soloAction: Y_2<(() -> Unit)?>,
    private val miningAction: Y_2<(() -> Unit)?>
) : (l_2, Int) -> Unit {
    
    override fun invoke(composer: l_2, changed: Int) {
        // Q() replaces the whole build only when changed masked with 11 equals 2 and D() is true.
        // Otherwise, new Y1_2 and HomeContent instances are made on each call.
        if ((changed and 11) == 2 && (composer as p_2).D()) {
            (composer as p_2).Q()
        } else {
            // leaderboardAction reaches only Y1_2 and is not given to HomeContent, while
            // questAction, spinAction and offerwallAction go to both.
            val localAction = Y1_2(context, soundId, soundPool, questAction, spinAction, offerwallAction, leaderboardAction)
            val contentLambda = b0.f_2.b(composer, 355327815, localAction)
            // HomeContent's parameters are positional and many share the type Y_2<(() -> Unit)?>,
            // so a swapped pair would still compile; keep this order matched to its constructor.
            val requiredData = HomeContent(
                onAction, context, scope, repository, balanceFlow,
                balanceText, animatedValue, soundId, soundPool,
                withdrawAction, historyAction, referAction, bannersFlow,
                sectionsFlow, userName, client, spinAction, scratchAction,
                quizAction, gamesAction, dailyAction, ticTacToeAction,
                videoAction, webAction, soloAction, miningAction,
                questAction, offerwallAction
            )
            val contentLambda2 = b0.f_2.b(composer, 1605034941, requiredData)
            val containerColor = HomeBackgroundColor
            b2.b(null, null, contentLambda, null, null, 0, containerColor, 0L, null, contentLambda2, composer, 806879616, 0x1bb)
        }
    }
}
