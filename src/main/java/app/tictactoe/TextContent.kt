package app.tictactoe

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class TextContent(
    val flags: Int,
    val title: String,
    val subtitle: String,
    val bold: Boolean,
    val italic: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p1: Int) {
        // drawTurnIndicator takes title, bold, subtitle, italic in that order, not the field order.
        TicTacToeBoard.drawTurnIndicator(title, bold, subtitle, italic, composer, T.q_2.M(flags or 1))
    }
}
