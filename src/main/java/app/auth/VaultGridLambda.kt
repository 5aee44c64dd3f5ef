package app.auth

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.json.JSONObject

/**
 * The vault card's grid (VaultContentLambda kind 0): one cell per entry of the list in [items], a
 * category object shown by its "name". The card passes its two flags along; the cells read neither.
 */
class VaultGridLambda(
    private val items: MutableState<*>,
    isActive: MutableState<*>,
    isLoading: MutableState<*>,
    kind: Int
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = items.value as List<*>
        scope.items(list.size) { index ->
            val item = list[index]
            Text((item as? JSONObject)?.optString("name") ?: item.toString(), color = Color.White, textAlign = TextAlign.Center)
        }
    }
}
