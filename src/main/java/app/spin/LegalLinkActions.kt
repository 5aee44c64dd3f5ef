package app.spin

import android.content.Context

/**
 * Follow-up actions run after an ad closes. Kind 3 follows the solo game's interstitial: the round's
 * result is already shown and the provider reloads its own ad, so nothing is left to do.
 */
class LegalLinkActions(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
