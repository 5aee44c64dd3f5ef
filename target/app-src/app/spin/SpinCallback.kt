package app.spin

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.IxleRex
import org.json.JSONObject

// Reads the /spin/status response into the spins-left counter and the free-spin flag.
fun spinCallback_(cumX: MutableIntState, isFreeSpin: MutableState<Boolean>): (String?) -> Unit = { resp ->
    if (resp != null) {
        try {
            // A body that is not valid JSON throws here; the catch leaves the counter and the flag
            // at their previous values.
            val json = JSONObject(resp)
            // A missing "left" field sets the counter to 0 rather than keeping the old count.
            val left = json.optInt("left", 0)
            cumX.intValue = left
            isFreeSpin.value = json.optBoolean("is_free_spin", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

// Locks the screen to the game's orientation while the effect is active.
fun DisposableEffectScope.applyGameOrientation(game: IxleRex, activity: Activity?): DisposableEffectResult {
    if (game.orientation.equals("landscape", ignoreCase = true)) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    } else {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    return onDispose {
        // Disposal always returns control to the system's unspecified orientation, not to whatever
        // was set before.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
