/*
 * Drives the signed-in dashboard's profile, transaction history, leaderboard and settings screens
 * through SceneDriver. Each result is checked both on screen and in the server's account records.
 * setUp starts the server on a free port and points the app at it through a system property. It
 * also stores a sign-in token and an empty popups list before MainActivity is built, so every test
 * begins on the home. The helpers until, fromDrawer and clickables find nodes by their semantics
 * and wait for them, because targets such as the menu icon and the avatar cells have no text to
 * tap.
 */
package app.profile

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.spin.HomeScreen
import com.google.gson.JsonParser
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** Profile, transactions, leaderboard and settings, from the dashboard against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileJobsTest {
    private val server = BackendServer()
    private val email = "pro@example.com"
    /**
     * This is the preferences file and key the app reads its token from; tests check that the
     * token is removed on sign-out.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0)
    private lateinit var activity: MainActivity
    /**
     * Both are assigned in setUp for each test, only after the server and token exist.
     */
    private lateinit var driver: SceneDriver

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        prefs.edit().putString("auth_token", server.signIn(email, "Prosper", 42.5)).commit()
        server.seed.add("popups", JsonParser.parseString("[]"))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        driver = SceneDriver(activity)
        // Waiting for a home section ensures the home has rendered before any test starts tapping.
        driver.waitFor("Spin Wheel")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    /**
     * Polls condition against a 15 s wall-clock limit. Each pass sleeps 20 ms so server replies
     * can arrive, then advances the scene 50 ms so recomposition and animations progress. On
     * timeout, the failure message lists the screen texts.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; screen: ${driver.texts()}" }
            Thread.sleep(20)
            driver.advance(50)
        }
    }

    /** Opens the home drawer and taps its [item]. */
    private fun fromDrawer(item: String) {
        // The menu is an icon found by its content description; getOrElseNullable yields null for
        // nodes without one instead of throwing.
        val menu = driver.nodes().first { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Menu") }
        driver.tap(menu.boundsInRoot.center.x, menu.boundsInRoot.center.y)
        // The drawer item exists while the drawer is off screen, so "open" means a positive width
        // and a left edge at or past zero.
        until("the open drawer") { driver.find(item).boundsInRoot.let { it.width > 0f && it.left >= 0f } }
        // Extra time lets the drawer finish settling before its item is tapped.
        driver.advance(1000)
        driver.tap(item)
    }

    /**
     * Clickable nodes that carry no text of their own, such as the image-only avatar circle and
     * picker cells.
     */
    private fun clickables() = driver.nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }

    @Test
    fun profileShowsTheAccountAndAPickedAvatarIsSaved() {
        fromDrawer("Profile")
        driver.waitFor("Tap to change avatar")
        // The referral code comes from the server's account record and appears only once the
        // profile reply has arrived.
        val code = server.account(email)!!.referralCode
        driver.waitFor(code)
        // The 42.5 balance given at sign-in is shown with two decimals and a coins suffix.
        assertTrue("42.50 coins" in driver.texts() && email in driver.texts())
        driver.tap("Tap to change avatar")
        // The avatar circle above its caption opens the picker (GET /api/avatars) of four cells.
        val caption = driver.find("Tap to change avatar").boundsInRoot
        // The circle is the first text-less clickable lying wholly above the caption and centred
        // within the caption's horizontal span.
        val circle = clickables().first { it.boundsInRoot.bottom <= caption.top && it.boundsInRoot.center.x in caption.left..caption.right }
        driver.tap(circle.boundsInRoot.center.x, circle.boundsInRoot.center.y)
        // Picker cells lie below the caption and are narrower than 120 px, which leaves out wider
        // controls.
        fun cells() = clickables().filter { it.boundsInRoot.top > caption.bottom && it.boundsInRoot.width < 120f }
        until("the picker") { cells().size >= 4 }
        // Sorted left to right, index 1 is the second cell, matched against index 1 of the seeded
        // avatars array.
        val second = cells().sortedBy { it.boundsInRoot.left }[1]
        driver.tap(second.boundsInRoot.center.x, second.boundsInRoot.center.y)
        val url = server.seed.getAsJsonArray("avatars")[1].asJsonObject.get("url").asString
        // The save is checked on the server: the account's avatar must become that seeded URL.
        until("the saved avatar") { server.account(email)!!.avatar == url }
    }

    @Test
    fun supportAndDeletionOpenMailsAndLogoutSignsOut() {
        // Setting the profile flag directly opens the profile without going through the drawer.
        HomeScreen.flags!!.profile.value = true
        driver.waitFor("Tap to change avatar")
        // The mails carry the name from the profile reply
        driver.waitFor(server.account(email)!!.referralCode)
        driver.tap("Delete account")
        // nextStartedActivity returns the intent the activity tried to start, so the mail can be
        // checked without any mail app.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString().startsWith("mailto:support@"))
        // The mailto data is percent-encoded, so it is decoded before searching for the text with
        // the user's name.
        assertTrue(android.net.Uri.decode(mail.data.toString()).contains("DELETE ACCOUNT REQUEST: Prosper"))
        driver.tap("Contact support")
        assertTrue(android.net.Uri.decode(shadowOf(activity).nextStartedActivity.data.toString()).contains("Support request from Prosper"))
        // Logout clears the token and shows the login screen.
        driver.tap("Logout")
        assertNull(prefs.getString("auth_token", null))
        assertEquals("login", activity.screen.value)
    }

    @Test
    fun withoutAMailAppSupportAndDeletionOnlyShowAToast() {
        // checkActivities(true) makes starting an intent that no activity can handle fail, as on a
        // device with no mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        HomeScreen.flags!!.profile.value = true
        driver.waitFor("Tap to change avatar")
        for (label in listOf("Contact support", "Delete account")) {
            // Resetting before each tap ensures the toast checked below came from that tap.
            ShadowToast.reset()
            driver.tap(label)
            assertEquals(activity.getString(2131755651), ShadowToast.getTextOfLatestToast())
        }
        // The failed starts leave the app on the dashboard.
        assertEquals("dashboard", activity.screen.value)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsSignsOutFromTheProfile() {
        // Clearing the sessions under the store's lock makes the stored token unknown to the
        // server, so the profile request is refused.
        synchronized(server.store) { server.store.sessions.clear() }
        fromDrawer("Profile")
        // The app answers that refusal by switching to login and dropping the stored token.
        until("the login screen") { activity.screen.value == "login" }
        assertNull(prefs.getString("auth_token", null))
    }

    @Test
    fun transactionsListTheServersHistoryNewestFirst() {
        val acc = server.account(email)!!
        synchronized(server.store) {
            // A credit and then a debit; the debit is newer, so it must be listed above the
            // credit.
            server.store.credit(acc, 10.0, "spin", "Spin reward")
            server.store.debit(acc, 5.0, "withdraw", "withdraw", "PayPal")
        }
        fromDrawer("Transaction history")
        driver.waitFor("PAYPAL")
        val texts = driver.texts()
        assertTrue(texts.indexOf("PAYPAL") < texts.indexOf("SPIN REWARD"))
        // Amounts carry their sign: plus for the credit, minus for the debit.
        assertTrue("+10.0" in texts && "-5.0" in texts)
    }

    @Test
    fun leaderboardPutsTheRichestThreeOnThePodium() {
        // Adds players with 500, 300, 200 and 10 coins. Together with this user's 42.5, the
        // ranking is Player0, Player1, Player2, this user, Player3.
        for ((i, b) in listOf(500.0, 300.0, 200.0, 10.0).withIndex()) server.signIn("p$i@example.com", "Player$i", b)
        // The Rank tab is tapped at its label's x and at the y of the Quests entry, which is in
        // the same bottom bar.
        driver.tap(driver.nodes().first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { t -> t.text } == listOf("Rank") }
            .boundsInRoot.center.let { it.x }, driver.find("Quests").boundsInRoot.center.y)
        driver.waitFor("Player3")
        val texts = driver.texts()
        // Podium order is second, first, third; the fourth (42.50, this user) and fifth follow as rows.
        assertEquals(listOf("Player1", "Player0", "Player2", "Prosper", "Player3"), texts.filter { it.startsWith("Player") || it == "Prosper" })
        // Ranks run from #1 to #5, and the top balance shows with two decimals.
        assertTrue("#1" in texts && "500.00" in texts && "#5" in texts)
    }

    @Test
    fun settingsSwitchesAreStoredAndTheSoundPanelListsTheSounds() {
        HomeScreen.flags!!.profile.value = true
        driver.waitFor("Tap to change avatar")
        driver.tap("Settings")
        driver.waitFor("CashRank v")
        // Toggles are found by their toggleable state; there must be exactly four, all on at
        // first.
        val switches = driver.nodes().filter { SemanticsProperties.ToggleableState in it.config }
        assertEquals(4, switches.size)
        assertTrue(switches.all { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On })
        // The sound switch off; the vibration switch off.
        for (s in switches.take(2)) driver.tap(s.boundsInRoot.center.x, s.boundsInRoot.center.y)
        // Each switch writes its key at once; with true as the getBoolean default, a missing key
        // would fail these checks.
        assertFalse(prefs.getBoolean("sound_enabled", true))
        assertFalse(prefs.getBoolean("vibration_enabled", true))
        // The untouched notification switch has written no key at all.
        assertFalse(prefs.contains("notifications_enabled"))
        driver.tap("AR")
        // Tapping the AR choice stores the language code "ar".
        assertEquals("ar", prefs.getString("language", null))
        driver.tap("Sounds")
        driver.waitFor("Spin tick")
        // The panel heading and the other sound names show that the whole list was loaded.
        assertTrue(driver.texts().containsAll(listOf("SOUNDS", "Tap", "Success", "Error")))
    }
}
