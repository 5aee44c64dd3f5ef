/*
 * Tests the math quiz screen against BackendServer. setUp signs in an account with 100 coins,
 * stores its token, loads AdManager's placements from the server seed and empties the popups. One
 * test reaches the quiz through the app's home with AppHost.launch(). The others host QuizScreen
 * alone through open(). answer() solves the question on screen so tests can submit right or wrong
 * answers. quizTxns() keeps only the math_quiz credits for checking payouts. Seed edits made
 * before open() change the reward range, the daily limit or the enabled flag.
 */
package app.game.equation

import com.welvavia.cashrank.testing.until
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import app.ads2.AdManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvavia.cashrank.model.AdConfig
import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The math quiz against the backend stand-in: question, answer, reward dialog, claims, limits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuizScreenTest {
    class Host : ComponentActivity()

    private val server = BackendServer()
    private val email = "quiz@example.com"
    private lateinit var driver: SceneDriver

    @Before
    fun setUp() {
        AppHost(server)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Quizzer", 100.0)).commit()
        // The TypeToken keeps the Map<String, AdConfig> type despite erasure, so Gson builds a map
        // of AdConfig values.
        val type = object : TypeToken<Map<String, AdConfig>>() {}.type
        // The placements come from the same seed the server serves, so the ad buttons have their
        // config without waiting on a request.
        AdManager.adConfigs = Gson().fromJson(server.seed.getAsJsonObject("ad_config"), type)
        server.seed.add("popups", com.google.gson.JsonArray())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
        // AdManager.adConfigs is static state, and resetting it keeps later tests from seeing
        // these placements.
        AdManager.adConfigs = emptyMap()
    }

    /** The quiz screen on its own, for its rules. */
    private fun open() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContent { QuizScreen {} }
        driver = SceneDriver(activity)
    }

    /** The question on screen, worked out: "12 * 3" gives 36. */
    private fun answer(): Int {
        // Takes the first text shaped like "a op b" with single spaces. The left operand may be
        // negative and the right one may not. Division is integer division, so "7 / 2" gives 3.
        val q = driver.texts().firstNotNullOf { Regex("""^(-?\d+) ([-+*/]) (\d+)$""").find(it) }.groupValues
        val a = q[1].toInt()
        val b = q[3].toInt()
        return when (q[2]) { "+" -> a + b; "-" -> a - b; "*" -> a * b; else -> a / b }
    }

    /**
     * Uses the same shape as answer(), so answer() finds a match once this wait returns.
     */
    private fun waitForQuestion() = driver.until("a question") { driver.texts().any { Regex("""^-?\d+ [-+*/] \d+$""").matches(it) } }

    /**
     * Only math_quiz transactions are kept, so credits from other sources do not change the
     * counts.
     */
    private fun quizTxns() = server.transactions(email).filter { it.source == "math_quiz" }

    @Test
    fun aRightAnswerFromTheHomeIsClaimedDoubledThroughTheRewardedAd() {
        driver = AppHost(server).launch()
        driver.waitFor("Math Quiz")
        driver.tap("Math Quiz")
        driver.waitFor("MATH QUIZ")
        // The counter starts at 10 left and drops to 9 once a reward is claimed.
        driver.waitFor("10 left")
        waitForQuestion()
        driver.type(answer().toString())
        driver.tap("SUBMIT")
        driver.waitFor("CORRECT!")
        // The amount is read from the "CLAIM x.xx" button, so the expected payout follows whatever
        // the server offered. For example, "CLAIM 2.50" gives 2.5, and the doubled credit is 5.0.
        val amount = driver.texts().firstNotNullOf { Regex("""^CLAIM (\d+\.\d\d)$""").find(it) }.groupValues[1].toDouble()
        // The label is given only up to its opening bracket, and the rest of it is not asserted.
        driver.tap("WATCH AD x2 (")
        driver.waitFor("9 left")
        // One transaction of twice the amount, not two transactions of the amount.
        assertEquals(listOf(2 * amount), quizTxns().map { it.amount })
        assertEquals(100 + 2 * amount, server.balance(email), 0.001)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reward doubled:"))
        assertFalse(driver.texts().contains("CORRECT!"))
        // The next question of the same category is already there.
        waitForQuestion()
    }

    @Test
    fun thePlainClaimCreditsTheAmountOnce() {
        open()
        waitForQuestion()
        driver.type(answer().toString())
        driver.tap("SUBMIT")
        driver.waitFor("CORRECT!")
        val amount = driver.texts().firstNotNullOf { Regex("""^CLAIM (\d+\.\d\d)$""").find(it) }.groupValues[1].toDouble()
        driver.tap("CLAIM ")
        driver.waitFor("9 left")
        assertEquals(listOf(amount), quizTxns().map { it.amount })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reward earned:"))
    }

    @Test
    fun aFixedRewardRangePaysThatAmount() {
        // With min equal to max the reward can only be 3.0, so the button must read "CLAIM 3.00".
        server.seed.getAsJsonObject("quiz").getAsJsonObject("reward_range").apply { addProperty("min", 3.0); addProperty("max", 3.0) }
        open()
        waitForQuestion()
        driver.type(answer().toString())
        driver.tap("SUBMIT")
        driver.waitFor("CLAIM 3.00")
    }

    @Test
    fun aWrongOrNonNumberAnswerOnlyShowsItsMessage() {
        open()
        waitForQuestion()
        // answer() + 1 is always wrong. Both messages are toasts checked right after the tap, with
        // no wait.
        driver.type((answer() + 1).toString())
        driver.tap("SUBMIT")
        assertEquals("Wrong answer, try again!", ShadowToast.getTextOfLatestToast())
        driver.type("x")
        driver.tap("SUBMIT")
        assertEquals("Enter a number", ShadowToast.getTextOfLatestToast())
        // Advancing 500 gives any late reward dialog or credit time to appear before the checks.
        driver.advance(500)
        assertFalse(driver.texts().contains("CORRECT!"))
        assertTrue(quizTxns().isEmpty())
    }

    @Test
    fun nothingLeftLocksTheAnswerAndADisabledQuizShowsItsMessage() {
        // A daily limit of 0 on the first category leaves no attempts from the start.
        server.seed.getAsJsonObject("quiz").getAsJsonArray("categories")[0].asJsonObject.addProperty("daily_limit", 0)
        open()
        driver.waitFor("NO ATTEMPTS LEFT")
        driver.waitFor("0 left")
        // The submit node is the disabled node whose bounds contain the centre of the node showing
        // the label.
        val submit = driver.nodes().first { node ->
            // The locked button's label, string 2131755043, is shared with the tic-tac-toe result.
            val label = RuntimeEnvironment.getApplication().getString(2131755043)
            SemanticsProperties.Disabled in node.config && node.boundsInRoot.contains(driver.find(label).boundsInRoot.center)
        }
        assertTrue(SemanticsProperties.Disabled in submit.config)

        // The same test reopens the screen with the quiz disabled in the seed to reach the
        // maintenance message.
        server.seed.getAsJsonObject("quiz").addProperty("enabled", false)
        open()
        driver.waitFor("UNDER MAINTENANCE")
        driver.waitFor("Quiz is being upgraded")
    }
}
