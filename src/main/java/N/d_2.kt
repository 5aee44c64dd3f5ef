package N

import androidx.compose.runtime.Composer
import app.withdraw.actionButton

/** Restart lambda of the withdraw action button: composes actionButton again with the same arguments. */
class d_2(private val text: String, private val enabled: Boolean, private val onClick: () -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        actionButton(text, enabled, onClick, composer, T.q_2.M(changed or 1))
    }
}
