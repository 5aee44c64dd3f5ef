package app.spin

import android.media.AudioAttributes
import android.media.SoundPool
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.BackHandler
import app.actions.PopupCardContent
import app.actions.ResultScreen
import app.ads3.AdRewardScreen
import app.checkin.CheckinDialog
import app.withdraw.withdrawScreen
import app.games.showGameScreen
import app.ixlerex.Html5GamesScreen
import app.sound.ui.showVisitScreen
import app.tictactoe.GameScreen
import app.auth.VerifyScreenContent
import app.profile.ProfileResponseHandler
import app.profile.ProfileScreen
import app.transactions.TransactionsScreen
import app.leaderboard.LeaderboardScreen
import app.scratchcard.CoinBalance
import app.security.SessionActions
import com.welvavia.cashrank.MainActivity
import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.R
import app.game.equation.QuizScreen
import com.welvavia.cashrank.model.AppSettings
import com.welvavia.cashrank.model.HomeSection
import com.welvavia.cashrank.model.PopupData
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope

/** The home screen that MainActivity shows on "dashboard": drawer, home scaffold, popups, deep links. */
object HomeScreen {
    val buttonColor: Long = Color(0xFFFFD700).value.toLong()

    /** Screen flags the home opens (sections, popups, deep links, drawer); each screen closes its own. */
    class Flags {
        val spin = mutableStateOf(false)
        val wallet = mutableStateOf(false)
        val scratch = mutableStateOf(false)
        val checkin = mutableStateOf(false)
        val quest = mutableStateOf(false)
        val mining = mutableStateOf(false)
        val profile = mutableStateOf(false)
        val leaderboard = mutableStateOf(false)
        val history = mutableStateOf(false)
        val quiz = mutableStateOf(false)
        val refer = mutableStateOf(false)
        val offerwall = mutableStateOf(false)
        val web = mutableStateOf(false)
        val video = mutableStateOf(false)
        val ticTacToe = mutableStateOf(false)
        val solo = mutableStateOf(false)
        val games = mutableStateOf(false)
        val notifications = mutableStateOf(false)
        val exitPrompt = mutableStateOf(false)
    }

    /** The flags of the home screen in composition, for the screens that join them. */
    var flags: Flags? = null
        private set

    fun setProfileOpen(flag: MutableState<Boolean>, open: Boolean) {
        flag.value = open
    }

    fun setHistoryOpen(flag: MutableState<Boolean>, open: Boolean) {
        flag.value = open
    }

    private val homeFn: @Composable (AppSettings, () -> Unit, () -> Unit, String) -> Unit =
        { a, b, c, d -> showHomeScreen(a, b, c, d) }

    /** showHomeScreen in its compiled form, as its restart lambda (SettingsComposable) calls it. */
    fun showHomeScreen(
        settings: AppSettings, onNotifications: () -> Unit, onNavigationHandled: () -> Unit, navigationTarget: String,
        composer: Composer, changed: Int, default: Int
    ) {
        (homeFn as ComposableLambda).invoke(settings, onNotifications, onNavigationHandled, navigationTarget, composer, changed)
    }

    /**
     * [onNotifications] opens the notifications, [onNavigationHandled] drops the intent's
     * navigation extras once [navigationTarget] has been routed.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun showHomeScreen(settings: AppSettings, onNotifications: () -> Unit, onNavigationHandled: () -> Unit, navigationTarget: String) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val f = remember { Flags() }
        flags = f
        val soundPool = remember {
            SoundPool.Builder().setMaxStreams(2)
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
        }
        val soundId = remember { soundPool.load(context, R.raw.sound, 1) }
        DisposableEffect(Unit) { onDispose { soundPool.release() } }

        val name = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val balance = remember { mutableStateOf("0.00") }
        val avatar = remember { mutableStateOf("") }
        val referralCode = remember { mutableStateOf("") }
        val animatedBalance = remember { ParcelableSnapshotMutableDoubleState(0.0) }
        val sections = remember { mutableStateOf<List<HomeSection>>(emptyList()) }
        val banners = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val popup = remember { mutableStateOf<PopupData?>(null) }
        val popupVisible = remember { mutableStateOf(false) }
        val popupLoading = remember { mutableStateOf(false) }
        val homeShown = remember { intArrayOf(0) }

        fun holder(flag: MutableState<Boolean>) = mutableStateOf<(() -> Unit)?>(FlagSetter2(flag, 5))
        val actions = remember {
            listOf(f.quest, f.spin, f.offerwall, f.leaderboard, f.wallet, f.history, f.refer, f.scratch, f.quiz,
                f.games, f.checkin, f.ticTacToe, f.video, f.web, f.solo, f.mining).map { holder(it) }
        }
        // Log out (drawer), no token or a refused token: clear the token and go to the login screen
        val onLogout = remember { SessionActions(context, (context as MainActivity).screen, 0) }

        // Home data: sections, banners and the popup, once per token; the profile fills the header.
        LaunchedEffect(Unit) {
            val token = A1_2(context, 14).v()
            (FetchHomeDataCoroutine(token, onLogout, {
                ApiClient.fetchProfile(context, ProfileResponseHandler(context, onLogout, name, email, balance, avatar, referralCode))
            }, context, sections, banners, popup, popupVisible, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        LaunchedEffect(balance.value) { animatedBalance.doubleValue = balance.value.replace(',', '.').toDoubleOrNull() ?: 0.0 }
        LaunchedEffect(navigationTarget) {
            if (navigationTarget.isNotEmpty()) {
                DeepLinkRouter(navigationTarget, onNotifications, f.spin, f.wallet, f.scratch, f.checkin, f.quest, f.mining,
                    f.profile, f.leaderboard, f.history).invoke(this)
                onNavigationHandled()
            }
        }
        // Back closes an open drawer; with the drawer closed it is the activity's.
        BackHandler(drawerState.isOpen, LaunchActionHandler(drawerState, scope, f.exitPrompt))

        // The spin wheel replaces the home until its back closes it; the home keeps its state and data.
        if (f.spin.value) {
            SpinScreen { f.spin.value = false }
            return
        }
        // The daily check-in likewise, until its close button clears the flag.
        if (f.checkin.value) {
            CheckinDialog { f.checkin.value = false }
            return
        }
        // The drawer's profile and transaction history and the bottom bar's leaderboard, until their back.
        if (f.profile.value) {
            ProfileScreen { f.profile.value = false }
            return
        }
        if (f.history.value) {
            TransactionsScreen { f.history.value = false }
            return
        }
        if (f.leaderboard.value) {
            LeaderboardScreen { f.leaderboard.value = false }
            return
        }
        // The withdraw screen likewise, until its back leaves it.
        if (f.wallet.value) {
            withdrawScreen({ f.wallet.value = false }, currentComposer, 0)
            return
        }
        // The mining screen (claim, boost, upgrade), until its back.
        if (f.mining.value) {
            app.mining.MiningTimerScreen { f.mining.value = false }
            return
        }
        // The quest vault (with its timed tasks), until its back.
        if (f.quest.value) {
            app.timer.QuestVaultScreen { f.quest.value = false }
            return
        }
        // The referral screen (code card, invite tasks), until its back.
        if (f.refer.value) {
            ReferralUi.BackNavigationHandler { f.refer.value = false }
            return
        }
        // The offerwalls (provider list, then a provider's page), until their back.
        if (f.offerwall.value) {
            app.offerwall.OfferwallRoute { f.offerwall.value = false }
            return
        }
        // The notifications list, opened by the top bar's bell (onNotifications), until its back.
        if (f.notifications.value) {
            ResultScreen { f.notifications.value = false }
            return
        }
        // The scratch card, opened by its section, until its back.
        if (f.scratch.value) {
            CoinBalance.ScratchScreen { f.scratch.value = false }
            return
        }
        // The math quiz (the "math_quiz" section), until its back.
        if (f.quiz.value) {
            QuizScreen { f.quiz.value = false }
            return
        }
        // Tic-tac-toe and the solo number game likewise, until their back.
        if (f.ticTacToe.value) {
            GameScreen { f.ticTacToe.value = false }
            return
        }
        if (f.solo.value) {
            showGameScreen { f.solo.value = false }
            return
        }
        // The HTML5 games (hub and player) and the web visits likewise, until their back.
        if (f.games.value) {
            Html5GamesScreen { f.games.value = false }
            return
        }
        if (f.web.value) {
            showVisitScreen { f.web.value = false }
            return
        }
        // The video-ads screen (the "video" section), until its back.
        if (f.video.value) {
            AdRewardScreen.Screen(onBack = { f.video.value = false })
            return
        }

        // Back on the home from a screen it opened (which left composition): read the profile again for the balance.
        LaunchedEffect(Unit) { if (homeShown[0]++ > 0) ApiClient.fetchProfile(context, ProfileResponseHandler(context, onLogout, name, email, balance, avatar, referralCode)) }
        val drawer = VerifyScreenContent({ onLogout() }, name, email, balance, scope, drawerState, f.profile, f.history)
        ModalNavigationDrawer(
            drawerContent = { (drawer as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            drawerState = drawerState
        ) {
            val layout = HomeLayout(
                context, soundId, soundPool, actions[0], actions[1], actions[2], actions[3], onNotifications, scope,
                drawerState, actions[3], name, animatedBalance, actions[4], actions[5], actions[6], banners, sections,
                name.value, ApiClient.client(), actions[7], actions[8], actions[9], actions[10], actions[11], actions[12],
                actions[13], actions[14], actions[15]
            )
            (layout as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }

        val shown = popup.value
        if (popupVisible.value && shown != null) {
            LaunchedEffect(shown.id) { PopupViewTracker(context, popup).trackView() }
            val handler = PopupActionHandler(context, onNotifications, popup, popupVisible, f.spin, f.wallet, f.scratch,
                f.checkin, f.quest, f.leaderboard, f.mining, f.quiz, f.refer, f.profile, f.history, f.offerwall, f.web,
                f.video, f.ticTacToe, f.solo, f.games)
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f)).clickable(enabled = false) {},
                contentAlignment = Alignment.Center
            ) {
                Card(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF161616))
                ) {
                    PopupCardContent(shown, handler, { popupVisible.value = false }, popupLoading)
                }
            }
        }
    }
}

private val drawerFn: @Composable (String, String, String, () -> Unit, () -> Unit, () -> Unit, () -> Unit) -> Unit =
    { a, b, c, d, e, f, g -> HomeDrawer(a, b, c, d, e, f, g) }

/** The drawer sheet (VerifyScreenContent mode 1): user header, profile, history, log out. */
fun HomeScreen(
    name: String, email: String, balance: String, onClose: () -> Unit, onProfile: () -> Unit,
    onHistory: () -> Unit, onLogout: () -> Unit, composer: Composer, changed: Int
) {
    (drawerFn as ComposableLambda).invoke(name, email, balance, onClose, onProfile, onHistory, onLogout, composer, changed)
}

@Composable
private fun HomeDrawer(
    name: String, email: String, balance: String, onClose: () -> Unit, onProfile: () -> Unit,
    onHistory: () -> Unit, onLogout: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxHeight().width(300.dp).background(Color(HomeBackgroundColor.toULong())).padding(24.dp)
    ) {
        Text(stringResource(R.string.home_hello, name), color = TextColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(email, color = LabelColor, fontSize = 13.sp)
        Text(balance + " " + stringResource(R.string.home_coins), color = CoinColor, fontSize = 15.sp)
        Spacer(Modifier.height(24.dp))
        for ((label, action) in listOf(
            R.string.home_drawer_profile to onProfile,
            R.string.home_drawer_history to onHistory,
            R.string.home_drawer_logout to onLogout
        )) {
            Text(
                stringResource(label), color = TextColor, fontSize = 16.sp,
                modifier = Modifier.fillMaxWidth().clickable(onClick = action).padding(vertical = 14.dp)
            )
        }
        Spacer(Modifier.weight(1f))
        Text(stringResource(R.string.app_name), color = LabelColor, fontSize = 12.sp, modifier = Modifier.clickable(onClick = onClose))
    }
}

/** Drawer item action: close the drawer, then open the screen behind the flag. */
class CardContent(private val drawer: R.x0_2, private val visible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawer.close()
        visible.value = true
    }
}

/** Same as [CardContent], for the second drawer item. */
class SpinQuizViewModel(private val drawer: R.x0_2, private val visible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawer.close()
        visible.value = true
    }
}
