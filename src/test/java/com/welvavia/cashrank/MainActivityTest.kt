/*
 * Launches the app through AppHost with its own BackendServer and checks where the start routes.
 * Without a stored token the splash text shows first and login follows. A signed-in token leads to
 * the dashboard. Maintenance in the app_settings seed shows its message, and a higher
 * latest_version_code brings the update prompt over the login screen. Each test reads the current
 * route name from MainActivity.screen.
 */
package com.welvavia.cashrank

import android.content.SharedPreferences
import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.settle
import com.welvavia.cashrank.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: the splash reads the settings, then routes by them and by the stored token. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val host = AppHost()

    @Test
    fun splashThenLoginWithoutToken() {
        val app = host.launch()
        app.advance(100)
        assertTrue(app.texts().contains("ELITE REWARD SYSTEM"))
        app.waitFor("LOG IN")
        assertEquals("login", (app.activity as MainActivity).screen.value)
    }

    @Test
    fun splashThenDashboardWithToken() {
        val token = host.server.signIn("rank@example.com")
        (A1_2(RuntimeEnvironment.getApplication(), 14).d as SharedPreferences).edit().putString("auth_token", token).apply()
        val app = host.launch()
        app.settle()
        assertEquals("dashboard", (app.activity as MainActivity).screen.value)
    }

    @Test
    fun maintenanceMessageAndUpdatePrompt() {
        val settings = host.server.seed.getAsJsonObject("app_settings")
        settings.addProperty("maintenance", 1)
        settings.addProperty("maintenance_message", "Back at noon")
        val app = host.launch()
        app.waitFor("Back at noon")
        assertEquals("maintenance", (app.activity as MainActivity).screen.value)

        // The same seed object is edited, so the second launch sees maintenance off and version
        // code 2.
        settings.addProperty("maintenance", 0)
        settings.addProperty("latest_version_code", 2)
        settings.addProperty("update_title", "New version")
        val updated = host.launch()
        // The title is matched in capitals, as the prompt displays it, while the login screen
        // stays beneath.
        updated.waitFor("NEW VERSION")
        assertTrue(updated.texts().contains("LOG IN"))
    }
}
