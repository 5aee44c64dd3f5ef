package com.welvavia.cashrank

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import app.actions.SplashScreen
import app.ads2.AdManager
import app.ads2.NoOpAction
import app.actions.showUpdateDialog
import app.auth.LoginScreen
import app.focus.dispatch.SwitchLambda
import app.spin.HomeScreen
import app.security.SettingsHandler
import app.security.StateUpdater
import app.ui.ComposeContentLambda
import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.model.AppSettings
import com.welvavia.cashrank.network.ApiClient

/**
 * The app's single activity. [screen] names what [MainContent] shows: "splash" until the settings
 * arrive, then "login" or "dashboard"; [messageState] holds a blocking message such as the
 * maintenance notice, which replaces the content.
 */
class MainActivity : ComponentActivity() {
    val messageState: MutableState<Any?> = mutableStateOf(null)
    val screen: MutableState<Any?> = mutableStateOf("splash")
    val settingsState: MutableState<Any?> = mutableStateOf(AppSettings())
    val updateState: MutableState<Any?> = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tapped push notification names the screen to open and the notification to report
        val target = intent.getStringExtra("navigation_target")
        val trackingId = intent.getIntExtra("tracking_id", 0)
        if (trackingId != 0) ApiClient.trackNotification(this, trackingId, "click")
        SwitchLambda(this, 6).invoke()
        if (!A1_2(this, 14).v().isNullOrEmpty()) onDashboardOpened()
        setContent(content = ComposeContentLambda(A1_2(this, 15), this, target, 4) as @Composable () -> Unit)
    }

    /** A signed-in user reaches the dashboard, where ads are shown: load the ad placements. */
    fun onDashboardOpened() {
        AdManager.loadAdConfigs(this, NoOpAction.EMPTY_ACTION)
    }

    private val mainContent: @Composable (String?) -> Unit = { target ->
        when (screen.value) {
            "splash" -> SplashScreen(
                onSuccess = { settings ->
                    val kind = if (A1_2(this, 14).v().isNullOrEmpty()) 1 else 0
                    SettingsHandler(this, settingsState, updateState, screen, kind).invoke(settings)
                },
                onFailure = { SettingsHandler(this, settingsState, updateState, screen, 1).invoke(AppSettings()) },
                onMaintenance = StateUpdater(messageState, screen, 0)
            )
            "login" -> LoginScreen(this, screen)
            "dashboard" -> HomeScreen.showHomeScreen(settingsState.value as AppSettings, { HomeScreen.flags?.notifications?.value = true }, {}, target ?: "")
        }
        val settings = settingsState.value as AppSettings
        if (updateState.value == true) {
            showUpdateDialog(settings.force_update, settings.update_title, settings.update_message, settings.update_url) {
                updateState.value = false
            }
        }
    }

    fun MainContent(target: String?, composer: Composer, changed: Int) {
        (mainContent as ComposableLambda).invoke(target, composer, changed)
    }

    companion object {
        /** Keeps the settings and raises the update prompt when the server knows a newer version. */
        @JvmStatic
        fun applySettings(context: Context, dataState: MutableState<Any?>, statusState: MutableState<Any?>, settings: AppSettings) {
            dataState.value = settings
            val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            statusState.value = settings.latest_version_code > installed
        }
    }
}
