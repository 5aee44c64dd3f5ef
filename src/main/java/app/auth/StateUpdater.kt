package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ads.BannerAd as GameBanner

// Stores a loaded list (an empty one when nothing came back) and clears the loading flag.
class StateUpdater(
    private val listState: MutableState<List<Any>>,
    private val flagState: MutableState<Boolean>
) : (List<Any>?, String?) -> Unit {
    /**
     * The error is ignored. A null list clears the old data instead of keeping it, and the loading
     * flag drops either way.
     */
    override fun invoke(list: List<Any>?, error: String?) {
        listState.value = list ?: emptyList()
        flagState.value = false
    }
}

// Stores a loaded list and selects its first item while nothing is selected yet.
class ItemListUpdater(
    private val listState: MutableState<List<String>>,
    private val selectedState: MutableState<String>
) : (List<String>?, String?) -> Unit {
    override fun invoke(list: List<String>?, error: String?) {
        // A null result leaves the current list and selection untouched.
        if (list != null) {
            listState.value = list
            // Existing selections are kept across reloads, even if the new list no longer holds
            // them.
            if (list.isNotEmpty() && selectedState.value.isEmpty()) {
                selectedState.value = list[0]
            }
        }
    }
}

// Shows the game banner while it is enabled and not hidden.
@Composable
fun GameBannerBar(isEnabled: MutableState<Boolean>, isHidden: MutableState<Boolean>) {
    // Reading both states here makes the banner appear or vanish when either changes.
    if (isEnabled.value && !isHidden.value) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black)
                .padding(vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            GameBanner("tictactoe")
        }
    }
}
