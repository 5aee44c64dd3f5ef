package B0

import app.offerwall.OfferwallScreens

/** Restart lambda of OfferwallScreens.OfferwallContent (kind 13): draws the screen again with its arguments. */
class u0_2(
    private val userId: String, private val onBack: () -> Unit, private val onOpenWebView: (String) -> Unit,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        OfferwallScreens.OfferwallContent(userId, onBack, onOpenWebView, composer as T.l_2, T.q_2.M(changed or 1))
        return Unit
    }
}
