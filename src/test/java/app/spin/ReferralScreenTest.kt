package app.spin

import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.settle
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The referral screen opened from the home's quick action, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReferralScreenTest {
    private val server = BackendServer()
    private val email = "ref@example.com"
    private lateinit var driver: SceneDriver

    @Before
    fun setUp() {
        val host = AppHost(server)
        server.seed.add("popups", com.google.gson.JsonArray())
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Referrer", 10.0)).commit()
        driver = host.launch()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun openReferral() {
        driver.waitFor("REFERRER")
        HomeScreen.flags!!.refer.value = true
        driver.waitFor("REFER & EARN")
        driver.waitFor("Invite 1 friends")
    }

    @Test
    fun referralScreenShowsCodeAndTasksAndClaimsAReachedTask() {
        server.account(email)!!.invites = 1
        openReferral()
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.contains(server.account(email)!!.referralCode))
        assertTrue(texts.toString(), texts.contains("You invited 1 friends"))
        assertTrue(texts.toString(), texts.contains("1/1"))
        driver.tap("CLAIM")
        driver.waitFor("CLAIMED")
        assertEquals(setOf(1), server.account(email)!!.claimedTasks)
        assertEquals(60.0, server.account(email)!!.balance, 0.001)
    }
}
