/*
 * Draws the prestige dialog body and redoes its checks on every recomposition. It takes the first
 * selectedPlayers name states, parses the bet, and writes errorMessage and showCreateButton before
 * drawing anything. Because those writes happen during composition, each change to a field or the
 * player count brings both flags up to date.
 */
package app.auth

import android.content.Context
import android.os.Handler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Body of the prestige dialog: the number of players (1 to 3), a name for each place and the
 * player's own bet. The create button appears once every shown field is filled and the bet is a
 * positive number; it then closes the dialog.
 */
@Composable
fun PrestigeDialogContent(
    selectedPlayers: MutableIntState,
    firstPlaceName: MutableState<String>,
    secondPlaceName: MutableState<String>,
    thirdPlaceName: MutableState<String>,
    myBetAmount: MutableState<String>,
    errorMessage: MutableState<String?>,
    showCreateButton: MutableState<Boolean>,
    ctx: Context,
    handler: Handler,
    onDismiss: () -> Unit
) {
    // take keeps only the chosen count; for example, 2 keeps the first and second names, and the
    // third keeps its text but is neither shown nor checked.
    val names = listOf(firstPlaceName, secondPlaceName, thirdPlaceName).take(selectedPlayers.intValue)
    val bet = myBetAmount.value.toDoubleOrNull()
    // An empty bet shows no error but still hides the button; "abc" or "0" gives "Invalid bet",
    // and "5" clears it.
    errorMessage.value = if (myBetAmount.value.isNotEmpty() && (bet == null || bet <= 0.0)) "Invalid bet" else null
    // For example, two players with both names filled and a bet of "10" show Create, while "-1" or
    // an empty name hides it.
    showCreateButton.value = names.none { it.value.isBlank() } && bet != null && bet > 0.0
    Column(
        modifier = Modifier.fillMaxWidth().background(RankDialogs.colorCard, RoundedCornerShape(16.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row {
            // One button per count from 1 to 3, and the current count is drawn in gold.
            for (count in 1..3) {
                TextButton(onClick = { selectedPlayers.intValue = count }) {
                    Text("$count", color = if (count == selectedPlayers.intValue) RankDialogs.colorGold else Color.White)
                }
            }
        }
        names.forEachIndexed { place, name ->
            OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("#${place + 1}") })
        }
        OutlinedTextField(value = myBetAmount.value, onValueChange = { myBetAmount.value = it }, label = { Text("Bet") })
        errorMessage.value?.let { Text(it, color = RankDialogs.colorAlert) }
        if (showCreateButton.value) {
            // Create only calls onDismiss here.
            Button(onClick = onDismiss) { Text("Create") }
        }
    }
}
