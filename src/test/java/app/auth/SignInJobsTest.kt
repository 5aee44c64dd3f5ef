/*
 * Drives the app's sign-in flows from start to finish. Each test starts a BackendServer and points
 * the app at it through the cashrank.base_url system property. It then launches MainActivity on
 * the login screen and works the Compose UI through SceneDriver. Navigation is checked through
 * activity.screen, messages through toasts and on-screen texts, and the session the app holds
 * through the server's store. The @Before hook must run first, so each test calls launch() itself
 * once the property is set.
 */
package app.auth

import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.network.ApiClient
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The sign-in jobs, each from MainActivity's login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class SignInJobsTest {
    /**
     * A fresh server per test, since JUnit builds a new instance for each test method, so accounts
     * and sessions from one test are not seen by the next.
     */
    private val server = BackendServer()
    private lateinit var activity: MainActivity
    private lateinit var ui: SceneDriver

    @Before fun start() {
        server.start()
        System.setProperty("cashrank.base_url", server.baseUrl)
    }

    @After fun stop() {
        server.stop()
        // Cleared so the URL of this server does not carry into later test classes in the same
        // JVM.
        System.clearProperty("cashrank.base_url")
    }

    private fun launch() {
        // setup() takes the activity through create, start and resume, so its Compose content
        // exists before SceneDriver wraps it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ui = SceneDriver(activity)
        // Waits on both the screen state and the rendered LOG IN label, so typing never starts
        // before the fields are composed.
        waitFor { activity.screen.value == "login" && ui.texts().contains("LOG IN") }
        ui.advance()
    }

    /** Runs the main looper and renders while the app waits on the server. */
    private fun waitFor(cond: () -> Boolean) = ui.until("the app", condition = cond)

    private fun token() = A1_2(activity, 14).v()

    /**
     * Fields are addressed by index on the login screen: 0 is the email field and 1 the password
     * field.
     */
    private fun logIn(email: String, password: String) {
        ui.type(email, 0)
        ui.type(password, 1)
        ui.tap("LOG IN")
    }

    @Test fun loginStoresTheTokenAndOpensTheDashboard() {
        server.signIn("ann@x.io")
        launch()
        logIn("  ann@x.io ", "Password1")
        waitFor { activity.screen.value == "dashboard" }
        // The stored token must map to a live server session for the same account, not merely be
        // non-null.
        assertTrue(server.store.bySession(token()!!)?.email == "ann@x.io")
    }

    @Test fun loginErrorsAreShown() {
        server.signIn("ann@x.io")
        launch()
        // Only the email is typed, so the empty password gives the "fill in all fields" toast,
        // asserted right after the tap with no wait.
        ui.type("ann@x.io", 0)
        ui.tap("LOG IN")
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast())
        ui.type("wrong", 1)
        ui.tap("LOG IN")
        // A wrong password gets its message back from the server, the screen stays on login and no
        // token is kept.
        waitFor { ui.texts().contains("Invalid email or password") }
        assertEquals("login", activity.screen.value)
        assertNull(token())
    }

    @Test fun registerThenTheMailedCodeOpensTheDashboard() {
        launch()
        ui.tap("Sign up")
        ui.type("Ann", 0)
        ui.type("ann@x.io", 1)
        ui.type("Password1", 2)
        ui.tap("CREATE ACCOUNT")
        waitFor { ui.texts().contains("We sent a verification code to ann@x.io") }
        ui.tap(1f, 1f) // closes the message box, which keeps the nickname
        assertEquals("Ann", activity.getSharedPreferences("user_prefs", android.content.Context.MODE_PRIVATE).getString("nickname", null))
        val code = server.lastCode("ann@x.io")!!
        // Picks a code certain to differ from the mailed one: if the mailed code is 111111 it
        // types 222222, otherwise 111111.
        ui.type(if (code == "111111") "222222" else "111111", 0)
        ui.tap("VERIFY")
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid or expired code" }
        ui.type(code, 0)
        ui.tap("VERIFY")
        waitFor { activity.screen.value == "dashboard" }
        // The right code marks the account verified on the server and leaves the app holding a
        // session for it.
        assertTrue(server.account("ann@x.io")!!.verified)
        assertEquals("ann@x.io", server.store.bySession(token()!!)?.email)
    }

    @Test fun forgotPasswordResetsWithTheMailedCode() {
        server.signIn("ann@x.io")
        launch()
        ui.tap("Forgot password?")
        ui.type("ann@x.io", 0)
        ui.tap("SEND CODE")
        // The reset form has three fields: 0 the mailed code, 1 the new password and 2 its
        // confirmation.
        waitFor { ui.texts().contains("RESET PASSWORD") }
        ui.type(server.lastCode("ann@x.io")!!, 0)
        ui.type("NewPass9", 1)
        ui.type("NewPass9", 2)
        ui.tap("RESET PASSWORD")
        waitFor { ui.texts().contains("LOG IN") }
        assertEquals("Password changed. Please log in with your new password.", ShadowToast.getTextOfLatestToast())
        // Logging in with the new password shows the server stored it.
        logIn("ann@x.io", "NewPass9")
        waitFor { activity.screen.value == "dashboard" }
    }

    @Test fun logoutClearsTheTokenAndShowsLogin() {
        server.signIn("ann@x.io")
        launch()
        logIn("ann@x.io", "Password1")
        waitFor { activity.screen.value == "dashboard" }
        // The action is built and invoked directly with the activity and its screen state, instead
        // of being reached through the UI.
        app.security.SessionActions(activity, activity.screen, 0).invoke()
        waitFor { ui.texts().contains("LOG IN") }
        assertNull(token())
    }

    @Test fun aProfileAuthErrorClearsTheToken() {
        // The activity exists first, then a token the server never issued is written to its
        // preferences, so fetchProfile gets an auth error.
        launch()
        (A1_2(activity, 14).d as android.content.SharedPreferences).edit().putString("auth_token", "stale").apply()
        val name = androidx.compose.runtime.mutableStateOf("")
        var authError = false
        val states = List(4) { androidx.compose.runtime.mutableStateOf("") }
        // The handler gets a callback for the auth error and four state holders; only the callback
        // and the name are checked.
        ApiClient.fetchProfile(activity, app.profile.ProfileResponseHandler(activity, { authError = true }, name, states[0], states[1], states[2], states[3]))
        waitFor { authError }
        assertNull(token())
        assertEquals("", name.value)
    }

    @Test fun aProfileAuthErrorRestartsTheAppAtLogin() {
        server.signIn("ann@x.io")
        launch()
        logIn("ann@x.io", "Password1")
        waitFor { activity.screen.value == "dashboard" }
        // Emptying the server's sessions leaves the app holding a token that no longer maps to any
        // session.
        server.store.sessions.clear() // the session ends on the server
        val states = List(4) { androidx.compose.runtime.mutableStateOf<Any?>(null) }
        // The object built here is passed as the profile callback; the test expects it to clear
        // the token and start MainActivity again on the auth error.
        val reply = R.SettingsScreen(activity, states[0], states[1], states[2], androidx.compose.runtime.ParcelableSnapshotMutableDoubleState(0.0), states[3], 1)
        @Suppress("UNCHECKED_CAST")
        ApiClient.fetchProfile(activity, reply as (org.json.JSONObject?, String?) -> Unit)
        val restart = org.robolectric.Shadows.shadowOf(activity)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // returns it.
        waitFor { restart.peekNextStartedActivity() != null }
        assertNull(token())
        val intent = restart.nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // The restart intent is replayed into a new activity to show that the app comes back on
        // the login screen.
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ui = SceneDriver(activity)
        waitFor { ui.texts().contains("LOG IN") }
    }
}
