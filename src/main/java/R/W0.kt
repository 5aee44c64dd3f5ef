package R

/**
 * An ad's completion callback. Kind 13 (the HTML5 player's interstitial) runs [action] once the ad
 * has closed.
 */
class W0(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
