package card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Colours of the gradient-bordered cards, as packed colour values. */
object Palette {
    val container: Long = Color(0xFF161616).value.toLong()
    val accent: Long = Color(0xFFFFD700).value.toLong()
    val accentEnd: Long = Color(0xFF00E676).value.toLong()
}

/** What one card shows. */
class CardEntry(val title: String, val value: String)

/** The card's place in its list. */
class CardState(val index: Int)

/** The body of a gradient-bordered card: the entry's title over its value. */
class CardContent(
    private val state: MutableState<Any?>,
    private val cardState: CardState,
    private val entry: CardEntry,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    private val body: @Composable (CardEntry) -> Unit = { entry ->
        Text(entry.title, modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), color = Color.White)
        Text(entry.value, modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp), color = Color(Palette.accent.toULong()))
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(entry, composer, 0)
    }
}
