/*
 * Picks the first popup in a received list that its frequency rule still allows, shows it through
 * the two Compose states and records it so later calls skip it. Session shows are remembered in
 * the in-memory SharedSetHolder.entries set, and once shows in a private preferences flag keyed by
 * popup id. A separate helper turns a list-load result into loading and list state.
 */
package app.spin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.showToast
import com.welvavia.cashrank.model.PopupData

// Shows the first popup that is still due: "session" popups once per run, "once" popups once ever.
fun selectorCallback_(
    context: Context,
    popupState: MutableState<PopupData?>,
    visible: MutableState<Boolean>
): (List<PopupData>?, String?) -> Unit = { popups, _ ->
    if (popups != null) {
        // firstOrNull stops at the first due popup, so list order sets priority; "always" and
        // unknown frequencies always count as due. Example: [once A already seen, session B not
        // yet shown] selects B.
        val selected = popups.firstOrNull { popup ->
            val sessionShown =
                popup.id in SharedSetHolder.entries
            val prefs = context
                .getSharedPreferences("popup_prefs", Context.MODE_PRIVATE)
            val isSeen = prefs.getBoolean(
                "seen_" + popup.id,
                false
            )
            when (popup.frequency) {
                "always" -> true
                "session" -> !sessionShown
                "once" -> !isSeen
                else -> true
            }
        }

        // When no popup is due, neither state is touched.
        if (selected != null) {
            popupState.value = selected
            visible.value = true
            if (selected.frequency == "session") {
                // Recorded right after showing, so a second call in the same run skips B and moves
                // on to the next due popup.
                SharedSetHolder.entries.add(selected.id)
            }
            if (selected.frequency == "once") {
                 ( context
                    .getSharedPreferences("popup_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("seen_" + selected.id, true)
                    .apply() )
            }
        }
    }
}

// Stores a loaded list, or shows an error message when loading failed.
fun <T> listLoadedCallback(
    context: Context,
    isLoading: MutableState<Boolean>,
    items: MutableState<List<T>>
): (Boolean, List<T>?) -> Unit = { success, serverItems ->
    isLoading.value = false
    if (success && serverItems != null) {
        // On failure or a null list, the previous items stay and a toast is shown; isLoading is
        // cleared in both cases.
        items.value = serverItems
    }
    else { showToast(context, 2131755641, context, 0) }
}
