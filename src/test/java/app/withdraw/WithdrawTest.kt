/*
 * Tests the withdraw screen inside MainActivity against a BackendServer: a recorded payout, the
 * form's local checks, a server refusal and back navigation. setUp signs in with 12000 coins,
 * opens the screen from the home and waits until the balance and both methods are shown. attempt
 * types into the form's two fields, triggers WITHDRAW NOW through click and returns the latest
 * toast. click invokes the OnClick action instead of tapping, so it also reaches a button outside
 * the visible scene.
 */
package app.withdraw

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File

/** The withdraw screen, opened from the dashboard's Withdraw action, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val server = BackendServer()
    private lateinit var driver: SceneDriver
    private val email = "payout@example.com"

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        server.seed.add("popups", JsonParser.parseString("[]"))
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Payer", 12000.0)).commit()
        driver = SceneDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        waitFor("the home") { "Withdraw" in driver.texts() }
        driver.tap("Withdraw")
        // Balance from GET /api/profile (12000 coins at 1000 a dollar), methods from GET /withdraw/methods
        waitFor("the withdraw screen") { driver.texts().containsAll(listOf("$12.00", "12000 coins", "PayPal", "Bitcoin")) }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun waitFor(what: String, condition: () -> Boolean) = driver.until(what, condition = condition)

    /** Runs the click of the innermost clickable holding [text] (the form may reach below the scene). */
    private fun click(text: String) {
        // A node holds the text when its own Text entries include exactly that string, or when any
        // descendant does.
        fun SemanticsNode.holds(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.holds() }
        // Several nested clickables can hold the label, and last picks the final one in node
        // order. If nothing matches, last() throws.
        val node = driver.nodes().filter { SemanticsActions.OnClick in it.config && it.holds() }.last()
        // action is nullable, so a click entry without a handler does nothing.
        node.config[SemanticsActions.OnClick].action?.invoke()
        driver.advance()
    }

    private fun openForm(method: String) {
        driver.tap(method)
        waitFor("the form") { "PAYMENT DETAILS" in driver.texts() }
    }

    /** Types the account (field 0) and the amount (field 1), submits, and returns the toast shown. */
    private fun attempt(amount: String, account: String): String? {
        // After the reset, a null result means this attempt showed no toast.
        ShadowToast.reset()
        driver.type(account, 0)
        driver.type(amount, 1)
        click("WITHDRAW NOW")
        // 100 ms lets the local checks post their toast. A server reply may come later, so the
        // tests that need it wait for it separately.
        driver.advance(100)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun withdrawIsRecordedAndTheBalanceAndHistoryRefresh() {
        openForm("PayPal")
        attempt("7", "payer@paypal.example")
        waitFor("the success") { ShadowToast.getTextOfLatestToast() == "Withdrawal request sent" }
        // The stand-in debited 7 x 1000 coins and recorded a pending request
        val recorded = server.withdrawals(email).single()
        assertEquals(7.0, recorded.amount, 0.0)
        assertEquals("PayPal" to "payer@paypal.example", recorded.method to recorded.account)
        // 12000 minus 7 × 1000 coins leaves 5000, which the screen shows as $5.00.
        assertEquals(5000.0, server.balance(email), 0.0)
        // The screen refetched the balance and switched to the history tab
        waitFor("the refreshed history") { driver.texts().containsAll(listOf("$5.00", "5000 coins", "PayPal", "$7.00", "PENDING")) }
        driver.screenshot(File("target/withdraw-history.png"))
    }

    @Test
    fun invalidRequestsAreRefusedBeforeTheServer() {
        openForm("PayPal")
        assertEquals("Enter a valid amount", attempt("", "payer@paypal.example"))
        // 3 is below the minimum, and the message prints that minimum as a Double.
        assertEquals("Minimum withdrawal is $5.0", attempt("3", "payer@paypal.example"))
        // 20 dollars cost 20000 coins, more than the 12000 held
        assertEquals("Not enough coins for this amount", attempt("20", "payer@paypal.example"))
        // An account of a single space is refused as missing.
        assertEquals("Enter your account details", attempt("6", " "))
        assertTrue(server.withdrawals(email).isEmpty())
        assertEquals(12000.0, server.balance(email), 0.0)
        // Coins spent elsewhere meanwhile: the server refuses, its message is shown and the form kept
        server.account(email)!!.balance = 1000.0
        attempt("6", "payer@paypal.example")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Insufficient balance" }
        assertTrue(driver.texts().containsAll(listOf("PAYMENT DETAILS", "payer@paypal.example", "6")))
        assertTrue(server.withdrawals(email).isEmpty())
    }

    @Test
    fun backStepsOutOfTheFormAndHistoryThenLeaves() {
        // Each back press is followed by 600 ms so the screen settles before the next wait.
        val back = { (driver.activity.onBackPressedDispatcher).onBackPressed(); driver.advance(600) }
        openForm("Bitcoin")
        back()
        waitFor("the method list") { "SELECT A METHOD" in driver.texts() && "PAYMENT DETAILS" !in driver.texts() }
        driver.tap("History")
        waitFor("the empty history") { "No withdrawals yet" in driver.texts() }
        back()
        waitFor("the withdraw tab") { "SELECT A METHOD" in driver.texts() }
        back()
        // The last back leaves the screen: AVAILABLE BALANCE is gone and the home's Withdraw
        // action is back.
        waitFor("the home") { "AVAILABLE BALANCE" !in driver.texts() && "Withdraw" in driver.texts() }
    }
}
