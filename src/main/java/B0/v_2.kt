package B0

import app.ixlerex.GameClickHandler

/**
 * An app class that R8 merged under this name; [kind] selects its role. Kind 5, built from
 * (limitReached, target): the HTML5 game card's Play button, which plays the game unless its daily
 * limit is reached.
 */
class v_2(private val flag: Boolean, private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (!flag) (target as GameClickHandler).play()
        return Unit
    }
}
