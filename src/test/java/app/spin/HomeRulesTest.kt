/*
 * Tests two home rules without showing any screen. The first is SectionClickHandler, which maps a
 * section key to one of sixteen open callbacks. The second is the selector returned by
 * selectorCallback_, which picks the due popup from a loaded list. Every callback writes its own
 * name into one shared variable, so route returns the name of the callback that ran, or null when
 * none did. The popup test empties SharedSetHolder.entries first, so the sequence of picks starts
 * from a known state.
 */
package app.spin

import android.media.SoundPool
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welvavia.cashrank.model.HomeSection
import com.welvavia.cashrank.model.PopupData
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The rules under the home screen: which screen a section key opens, and when a popup is due. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sectionKeysRouteByTheFirstMatchingKeyword() {
        // This order matches the sixteen state arguments passed to SectionClickHandler after its
        // first five arguments.
        val names = listOf("withdraw", "history", "spin", "scratch", "quiz", "refer", "games", "leaderboard",
            "daily", "tictactoe", "video", "web", "solo", "mining", "quest", "offerwall")
        var opened: String? = null
        val holders = names.map { name -> mutableStateOf<(() -> Unit)?>({ opened = name }) }
        val h = holders.toTypedArray<MutableState<(() -> Unit)?>>()
        val handler = SectionClickHandler(context, "u", OkHttpClient(), 0, SoundPool.Builder().build(),
            h[0], h[1], h[2], h[3], h[4], h[5], h[6], h[7], h[8], h[9], h[10], h[11], h[12], h[13], h[14], h[15])
        fun route(key: String): String? {
            // Reset before each call, so a key that opens nothing gives null.
            opened = null
            handler(HomeSection(key, "t", 0.0))
            return opened
        }
        assertEquals("offerwall", route("top_offer_daily"))
        // The key is trimmed and lower-cased before matching.
        assertEquals("daily", route("  Daily_Spin "))
        // Some keys route without containing any listed name: king_pot opens the leaderboard, and
        // treasure_chest opens the quest below.
        assertEquals("leaderboard", route("king_pot"))
        // withdraw_history contains both withdraw and history; withdraw wins.
        assertEquals("withdraw", route("withdraw_history"))
        assertEquals("spin", route("lucky_spin"))
        assertEquals("quiz", route("quiz_games"))
        // tic_games opens games; only tictactoe itself opens the tic-tac-toe callback.
        assertEquals("games", route("tic_games"))
        assertEquals("tictactoe", route("tictactoe"))
        assertEquals("solo", route("solo_game"))
        assertEquals("quest", route("treasure_chest"))
        // An unknown key runs no callback and shows a toast instead.
        assertNull(route("lottery"))
        assertEquals("This section is not available yet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun popupFrequencyDecidesWhichPopupIsDue() {
        fun popup(id: Int, frequency: String) = PopupData(id, "", "t$id", "m", "a", "spin", frequency)
        val shown = mutableStateOf<PopupData?>(null)
        val visible = mutableStateOf(false)
        // The selector writes its pick into shown and sets visible.
        val select = selectorCallback_(context, shown, visible)
        fun next(vararg popups: PopupData): Int? {
            shown.value = null
            // The second argument is the load error; null means the list loaded.
            select(popups.toList(), null)
            return shown.value?.id
        }
        SharedSetHolder.entries.clear()
        // "once" shows the first time only, ever; "session" once per run; "always" and unknown ones every time
        assertEquals(1, next(popup(1, "once"), popup(2, "session")))
        // A "once" popup is recorded as seen_<id> in popup_prefs.
        assertEquals(true, context.getSharedPreferences("popup_prefs", 0).getBoolean("seen_1", false))
        // Popup 1 is now seen, so the session popup 2 is picked.
        assertEquals(2, next(popup(1, "once"), popup(2, "session")))
        // Both have been used, so no popup is due.
        assertNull(next(popup(1, "once"), popup(2, "session")))
        assertEquals(3, next(popup(1, "once"), popup(3, "always")))
        assertEquals(3, next(popup(3, "always")))
        // Popup 2 was already shown this run, so 4 is picked: an unknown frequency such as weekly
        // counts as always.
        assertEquals(4, next(popup(2, "session"), popup(4, "weekly")))
        // A failed load changes nothing
        shown.value = null
        select(null, "error")
        assertEquals(null, shown.value)
    }
}
