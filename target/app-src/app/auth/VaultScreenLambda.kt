package app.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Kind 0 is a composable called with (Composer, changed). Any other kind is a result callback
 * whose first argument is the category list and whose second is ignored.
 */
@Suppress("UNCHECKED_CAST")
class VaultScreenLambda(
    private val categories: MutableState<*>,
    private val isActive: MutableState<*>,
    private val isLoading: MutableState<*>,
    // 0 draws the vault card, any other value handles the loaded category list.
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // The card body reads categories as its List, so that state must hold a List
                // before this composes.
                val content: @Composable () -> Unit = {
                    Card(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(containerColor = VaultCardColor),
                        border = BorderStroke(1.dp, VaultAccentColor.copy(alpha = 0.5f)),
                        content = VaultContentLambda(categories, isActive, isLoading, 0)
                            as @Composable ColumnScope.() -> Unit
                    )
                }
                // Runs the composable body with the composer and change flags handed in by the caller.
                (content as (Composer, Int) -> Unit)(first as Composer, second as Int)
            }

            else -> {
                // A null result is stored as an empty list, so the List cast in the card never
                // sees null. Both flags are cleared on every result.
                val list = first as List<*>?
                (categories as MutableState<Any?>).value = list ?: emptyList<Any?>()
                (isActive as MutableState<Any?>).value = false
                (isLoading as MutableState<Any?>).value = false
            }
        }
    }
}
