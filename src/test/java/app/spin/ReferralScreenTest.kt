/*
 * Drives the whole app under Robolectric into the referral screen and checks what it shows and
 * does, against a BackendServer whose seed data and accounts each test edits. setUp builds the
 * AppHost over that server, replaces the popups seed with an empty array and stores a signed-in
 * token in app_prefs, all before any launch. Each test reaches the screen through openReferral,
 * which launches, waits for the home, taps Refer and then waits for the screen's texts in order.
 * tearDown stops the server and clears the base-URL property.
 */
package app.spin

import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The referral screen opened from the home's quick action, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReferralScreenTest {
    private val server = BackendServer()
    private val email = "ref@example.com"
    private lateinit var driver: SceneDriver

    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost(server)
        server.seed.add("popups", com.google.gson.JsonArray())
        // The token has to be in app_prefs before host.launch(), because the start reads it to
        // choose the dashboard over login.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Referrer", 10.0)).commit()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    /** The app from its start, then the home's Refer quick action. */
    private fun openReferral(until: String = "Invite 1 friends") {
        driver = host.launch()
        driver.waitFor("REFERRER")
        driver.tap("Refer")
        driver.waitFor("REFER & EARN")
        driver.waitFor(until)
    }

    @Test
    fun referralScreenShowsCodeAndTasksAndClaimsAReachedTask() {
        // One invite meets the first task's goal, so the screen shows 1/1 and offers CLAIM.
        server.account(email)!!.invites = 1
        openReferral()
        // The profile, settings and tasks arrive separately
        driver.waitFor("You invited 1 friends")
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.contains(server.account(email)!!.referralCode))
        assertTrue(texts.toString(), texts.contains("You invited 1 friends"))
        assertTrue(texts.toString(), texts.contains("1/1"))
        driver.tap("CLAIM")
        driver.waitFor("CLAIMED")
        // Claiming records task 1 on the account and lifts the balance from the signed-in 10.0 to
        // 60.0, a reward of 50.
        assertEquals(setOf(1), server.account(email)!!.claimedTasks)
        assertEquals(60.0, server.account(email)!!.balance, 0.001)
    }

    @Test
    fun shareFillsTheCodeAndLinkAndDisabledSettingsShowTheMessage() {
        // settings is the live seed object, so later edits such as enabled set to 0 below are seen
        // by the next fetch of the refer settings.
        val settings = server.seed.getAsJsonObject("refer_settings")
        settings.addProperty("share_text", "Use {referral_code} at {app_link}")
        openReferral()
        // The code comes in its own reply, after the tasks
        driver.waitFor(server.account(email)!!.referralCode)
        driver.tap("SHARE CODE")
        // The share tap starts a chooser, and its EXTRA_INTENT holds the send intent whose text
        // has both placeholders filled.
        val chooser = shadowOf(driver.activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Use ${server.account(email)!!.referralCode} at https://cashrank.example/app", share.getStringExtra(Intent.EXTRA_TEXT))

        settings.addProperty("enabled", 0)
        // Leaving and reopening the screen makes it fetch the settings again, now with enabled at
        // 0.
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor("REFERRER")
        driver.tap("Refer")
        driver.waitFor("Referrals are not available right now")
        assertFalse(driver.texts().any { it.contains("SHARE CODE") })
    }
}
