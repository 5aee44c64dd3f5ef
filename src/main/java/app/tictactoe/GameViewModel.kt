package app.tictactoe

import androidx.compose.foundation.interaction.InteractionSource

/** The interaction source whose press interactions StateFlowCollector collects into a pressed flag. */
typealias GameViewModel = InteractionSource

val GameViewModel.stateFlow get() = interactions
