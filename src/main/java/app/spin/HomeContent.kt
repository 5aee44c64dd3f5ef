/*
 * Draws the home screen body: a gradient-filled box holding a scrolling column with a top bar, a
 * balance card, quick actions, an optional banner carousel and a titled grid of sections.
 * HomeLayout builds one instance and wraps it with b0.f_2.b. Each invoke receives padding values,
 * the l_2 object and a change mask. The constructor fields are read during invoke, so balanceText,
 * bannersFlow and sectionsFlow are taken fresh on every pass. Quick-action and section taps reach
 * the Y_2 action holders through SoundClickAction and SectionClickHandler.
 */
package app.spin

import R.K2_2
import R.s1_2
import R.x0_2

import T.Y_2
import T.l_2
import T.p_2
import T.*

import D.Z_2

import android.content.Context

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState

import com.welvavia.cashrank.model.HomeSection

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

class HomeContent(
    private val onAction: () -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val repository: x0_2,
    private val balanceFlow: Y_2<(() -> Unit)?>,
    private val balanceText: Y_2<String>,
    private val animatedValue: ParcelableSnapshotMutableDoubleState,
    private val soundId: Int,
    private val soundPool: android.media.SoundPool,
    private val withdrawAction: Y_2<(() -> Unit)?>,
    private val historyAction: Y_2<(() -> Unit)?>,
    private val referAction: Y_2<(() -> Unit)?>,
    private val bannersFlow: Y_2<List<*>>,
    private val sectionsFlow: Y_2<List<HomeSection>>,
    private val userName: String,
    private val client: OkHttpClient,
    private val spinAction: Y_2<(() -> Unit)?>,
    private val scratchAction: Y_2<(() -> Unit)?>,
    private val quizAction: Y_2<(() -> Unit)?>,
    private val gamesAction: Y_2<(() -> Unit)?>,
    private val dailyAction: Y_2<(() -> Unit)?>,
    private val ticTacToeAction: Y_2<(() -> Unit)?>,
    private val videoAction: Y_2<(() -> Unit)?>,
    private val webAction: Y_2<(() -> Unit)?>,
    private val soloAction: Y_2<(() -> Unit)?>,
    private val miningAction: Y_2<(() -> Unit)?>,
    private val questAction: Y_2<(() -> Unit)?>,
    private val offerwallAction: Y_2<(() -> Unit)?>
) : (Z_2, l_2, Int) -> Unit {
    
    override fun invoke(paddingValues: Z_2, composer: l_2, changed: Int) {
        val composerImpl = composer as p_2
        var activeChanged = changed
        // When the low bits of changed are zero, f(paddingValues) decides whether 4 or 2 is OR-ed
        // into the mask; for example, changed = 0 with f returning false gives activeChanged = 2.
        if ((changed and 14) == 0) {
            activeChanged = changed or (if (composerImpl.f(paddingValues)) 4 else 2)
        }
        // Q() is taken instead of the whole layout only when the masked bits equal 18 and D() is
        // true; with activeChanged = 2 the mask gives 2, so everything below is built.
        if ((activeChanged and 91) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = f0.k.b
            val fillElement = androidx.compose.foundation.layout.c_2.c
            // The gradient runs from HomeBackgroundColor to l0.s_2.b in list order; HomeLayout
            // uses the same HomeBackgroundColor as its container color.
            val startColor = HomeBackgroundColor
            val endColor = l0.s_2.b
            val brush = androidx.work.m_2.s(listOf(l0.s_2(startColor), l0.s_2(endColor)))
            val gradientModifier = androidx.compose.foundation.a_2.a(fillElement, brush, null, 6)
            // paddingValues is applied after the gradient in the modifier chain, so the incoming
            // padding reaches the box and everything inside it.
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(gradientModifier, paddingValues)
            
            composerImpl.W(733328855)
            // The box, the scroll column and the inner section column all follow the same setup
            // pattern: W calls, read P and n(), m(constructor) when O is true or k0() otherwise,
            // then K calls and a conditional t call.
            val boxMeasurePolicy = D.q_2.c(f0.b_2.b, false, composerImpl)
            composerImpl.W(-1323940314)
            val localDensity = composerImpl.P
            val localLayoutDirection = composerImpl.n()
            val constructor = A0.i_2.b
            val measureComposable = y0.U_2.i(paddedModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            val measurePolicy = A0.i_2.e
            T.q_2.K(composerImpl, measurePolicy, boxMeasurePolicy)
            val densitySetter = A0.i_2.d
            T.q_2.K(composerImpl, densitySetter, localLayoutDirection)
            val compositionLocalSetter = A0.i_2.f
            // p.D_2.t runs only when O is true or when L() returns something other than the value
            // read from P, so an unchanged value is not written again.
            if (composerImpl.O || composerImpl.L() != localDensity) {
                p.D_2.t(localDensity, composerImpl, localDensity, compositionLocalSetter)
            }
            p.D_2.u(0, measureComposable, T.u0_2(composerImpl), composerImpl, 2058660585)
            
            // Scrollable column filling the box
            val columnModifier = l5.h_2.i(fillElement, l5.h_2.f(composerImpl))
            composerImpl.W(-483455358)
            val columnArrangement = D.i_2.c
            val columnAlignment = f0.b_2.m
            val columnMeasure = D.y_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val localDensityColumn = composerImpl.P
            val localLayoutDirectionColumn = composerImpl.n()
            val measureComposableColumn = y0.U_2.i(columnModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, measurePolicy, columnMeasure)
            T.q_2.K(composerImpl, densitySetter, localLayoutDirectionColumn)
            if (composerImpl.O || composerImpl.L() != localDensityColumn) {
                p.D_2.t(localDensityColumn, composerImpl, localDensityColumn, compositionLocalSetter)
            }
            measureComposableColumn.invoke(T.u0_2(composerImpl), composerImpl, 0)
            
            composerImpl.W(2058660585)
            // s1_2 is built from the shared scope and repository and is passed only to HomeTopBar.
            val pageFetcher = s1_2(scope, repository, 2)
            composerImpl.W(-893695184)
            // The StateAction around balanceFlow is created only when L() returns the T.k.a object
            // itself, and it is then stored with h0. Any other value from L() is used as is and
            // cast to () -> Unit.
            var balanceFlowValue = composerImpl.L()
            val emptyState = T.k.a
            if (balanceFlowValue === emptyState) {
                balanceFlowValue = StateAction(balanceFlow, 5)
                composerImpl.h0(balanceFlowValue)
            }
            @Suppress("UNCHECKED_CAST")
            val balanceFlowFunction = balanceFlowValue as () -> Unit
            composerImpl.r(false)
            HomeTopBar(pageFetcher, balanceFlowFunction, onAction, composerImpl, 48)
            
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
            
            // The hide flag is read from app_prefs (mode 0, private) on every invoke, and it
            // defaults to false when the key is absent.
            val isBalanceHidden = context.getSharedPreferences("app_prefs", 0).getBoolean("hide_balance", false)
            val balanceTextValue = balanceText.value
            val animatedBalance = animatedValue.h()
            BalanceCard(balanceTextValue, animatedBalance, isBalanceHidden, composerImpl, 0)
            
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, 20f))
            
            val appContext = context
            val soundIdValue = soundId
            val soundPoolValue = soundPool
            // All three quick actions share one sound id and one pool. They differ only in their
            // action holder and in the trailing number 4, 5 or 6.
            val withdrawClick = SoundClickAction(appContext, soundIdValue, soundPoolValue, withdrawAction, 4)
            val historyClick = SoundClickAction(appContext, soundIdValue, soundPoolValue, historyAction, 5)
            val referClick = SoundClickAction(appContext, soundIdValue, soundPoolValue, referAction, 6)
            QuickActions(withdrawClick, historyClick, referClick, composerImpl, 0)
            
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, 24f))
            
            composerImpl.W(-893694146)
            // With an empty banner list, both the carousel and its 24f gap are skipped, so the
            // section header follows the quick actions after one 24f gap instead of two.
            val isBannersEmpty = bannersFlow.value.isEmpty()
            if (!isBannersEmpty) {
                val bannersAppContext = context
                val bannersList = bannersFlow.value
                BannerCarousel(bannersAppContext, bannersList, composerImpl, 72)
                J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, 24f))
            }
            composerImpl.r(false)
            
            // The section block reuses columnArrangement and columnAlignment from the scroll
            // column, with 16f passed to a_2.l for its modifier.
            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f, 0.0f, 2)
            composerImpl.W(-483455358)
            val rowMeasureService = D.y_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val localDensityRow = composerImpl.P
            val localLayoutDirectionRow = composerImpl.n()
            val measureComposableRow = y0.U_2.i(rowModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, measurePolicy, rowMeasureService)
            T.q_2.K(composerImpl, densitySetter, localLayoutDirectionRow)
            if (composerImpl.O || composerImpl.L() != localDensityRow) {
                p.D_2.t(localDensityRow, composerImpl, localDensityRow, compositionLocalSetter)
            }
            p.D_2.u(0, measureComposableRow, T.u0_2(composerImpl), composerImpl, 2058660585)
            
            // The header text comes from a string resource id and is drawn at size 14 with letter
            // spacing 1.5, with 14f passed to a_2.n for the space below it.
            val menuText = j.a_2.J(composerImpl, 2131755244)
            val textColor = SectionHeaderColor
            val fontSize = J3.a_2.A(14)
            val fontFamily = N0.k.j
            val letterSpacing = J3.a_2.z(1.5)
            K2_2.b(menuText, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 14f, 7), textColor, fontSize, null, fontFamily, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12783024, 0, 130896)
            
            // sectionsFlow is read on each pass, and a new SectionClickHandler is built every
            // time, so SectionGrid always gets a fresh handler.
            val sectionsParams = sectionsFlow.value
            val sectionHandler = SectionClickHandler(
                context, userName, client, soundId, soundPoolValue,
                withdrawAction, historyAction, spinAction, scratchAction,
                quizAction, referAction, gamesAction, balanceFlow,
                dailyAction, ticTacToeAction, videoAction, webAction,
                soloAction, miningAction, questAction, offerwallAction
            )
            SectionGrid(sectionsParams, sectionHandler, composerImpl, 8)
            
            // The calls from here to the end unwind the three nested setups above in reverse, and
            // the 100f gap is emitted after the section grid, between the first p.D_2.w call and
            // the r calls.
            p.D_2.w(composerImpl, false, true, false, false)
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, 100f))
            composerImpl.r(false)
            
            composerImpl.r(true)
            p.D_2.w(composerImpl, false, false, false, true)
            composerImpl.r(false)
            composerImpl.r(false)
        }
    }
}
